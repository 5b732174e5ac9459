/*
 * Consumer that writes each emitted Integer into a LiveData.
 */
package app.draft.publish;

import androidx.lifecycle.MutableLiveData;

public final class IntResultCallback implements io.reactivex.functions.Consumer
{
    public final MutableLiveData result;
    
    public IntResultCallback(final MutableLiveData result) {
        super();
        this.result = result;
    }
    
    @Override
    public final void accept(final Object obj) {
        // setValue must run on the main thread, and a null Integer throws NullPointerException on
        // unboxing.
        this.result.setValue(((Integer) obj).intValue());
    }
}
