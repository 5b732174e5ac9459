/*
 * RxJava consumer that, whatever it receives, sets a LOADING Resource with every other field null
 * on the stored LiveData.
 */
package app.editor.content2;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class LoadingStateCallback implements Consumer {
    public final MutableLiveData state;

    @Override
    public final void accept(Object disposable) {
        MutableLiveData state = this.state;
        // setValue, unlike postValue, must run on the main thread.
        state.setValue(new Resource<Object>(ResourceStatus.LOADING, null, null, null, null));
    }

    public LoadingStateCallback(MutableLiveData state) {
        this.state = state;
    }
}
