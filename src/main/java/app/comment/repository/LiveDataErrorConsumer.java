/*
 * Error handler that ignores the Throwable and posts a new empty ArrayList to the given
 * MutableLiveData, so observers see an empty list rather than an error.
 */
package app.comment.repository;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataErrorConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData liveData;

    public LiveDataErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        this.liveData.postValue(new java.util.ArrayList<>());
    }
}
