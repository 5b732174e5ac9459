/*
 * Error consumer that logs the Throwable without a tag and posts an ERROR Resource with null data
 * and the DB_ERROR type.
 */
package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.lifecycle.MutableLiveData;

public final class LogErrorCallback implements io.reactivex.functions.Consumer
{
    public final MutableLiveData result;
    
    public LogErrorCallback(final MutableLiveData result) {
        super();
        this.result = result;
    }
    
    @Override
    public final void accept(final Object obj) {
        final MutableLiveData result = this.result;
        final Throwable t = (Throwable) obj;
        timber.log.Timber.e(t);
        final ResourceStatus errorType = ResourceStatus.DB_ERROR;
        result.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, errorType));
    }
}
