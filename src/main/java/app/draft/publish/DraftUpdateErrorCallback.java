/*
 * Error consumer for local draft updates. It logs the Throwable with the tag
 * "[updateDraftLocally]" and posts an ERROR Resource with null data.
 */
package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.lifecycle.MutableLiveData;

public final class DraftUpdateErrorCallback implements io.reactivex.functions.Consumer
{
    public final MutableLiveData result;
    
    public DraftUpdateErrorCallback(final MutableLiveData result) {
        super();
        this.result = result;
    }
    
    @Override
    public final void accept(final Object obj) {
        final MutableLiveData result = this.result;
        final Throwable t = (Throwable) obj;
        timber.log.Timber.e(t, "[updateDraftLocally]", new Object[0]);
        // Every error, whatever its kind, is reported with the DB_ERROR type.
        final ResourceStatus errorType = ResourceStatus.DB_ERROR;
        result.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, errorType));
    }
}
