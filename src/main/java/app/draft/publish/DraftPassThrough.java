/*
 * Function that reports a loaded DraftWithKeywords to a LiveData as a SUCCESS Resource, then
 * returns the same object unchanged so the stream can keep working on it.
 */
package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import com.lorredex.database.domain.DraftWithKeywords;

import androidx.lifecycle.MutableLiveData;

public final class DraftPassThrough implements io.reactivex.functions.Function
{
    public final MutableLiveData result;
    
    public DraftPassThrough(final MutableLiveData result) {
        super();
        this.result = result;
    }
    
    @Override
    public final Object apply(final Object obj) {
        final MutableLiveData result = this.result;
        final DraftWithKeywords draftWithKeywords = (DraftWithKeywords) obj;
        // postValue can be called off the main thread, but if several values are posted before the
        // main thread runs, observers see only the last one.
        result.postValue(new Resource<>(ResourceStatus.SUCCESS, draftWithKeywords, null, null, null));
        return draftWithKeywords;
    }
}
