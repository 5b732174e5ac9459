/*
 * Terminal consumer that posts a loaded DraftWithKeywords to a LiveData as a SUCCESS Resource with
 * no message or error fields. It returns nothing, unlike the pass-through mapper.
 */
package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import com.lorredex.database.domain.DraftWithKeywords;

import androidx.lifecycle.MutableLiveData;

public final class DraftSuccessCallback implements io.reactivex.functions.Consumer
{
    public final MutableLiveData result;
    
    public DraftSuccessCallback(final MutableLiveData result) {
        super();
        this.result = result;
    }
    
    @Override
    public final void accept(final Object obj) {
        final MutableLiveData result = this.result;
        final DraftWithKeywords draftWithKeywords = (DraftWithKeywords) obj;
        result.postValue(new Resource<>(ResourceStatus.SUCCESS, draftWithKeywords, null, null, null));
    }
}
