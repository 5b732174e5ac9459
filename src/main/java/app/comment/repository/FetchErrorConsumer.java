/*
 * Error handler for a fetch: it logs the Throwable under the "[Fetch single]" tag and posts an
 * ERROR Resource, with every other field null, to the given MutableLiveData.
 */
package app.comment.repository;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public final class FetchErrorConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData liveData;

    public FetchErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th, "[Fetch single]", new Object[0]);
        // postValue can be called from any thread.
        this.liveData.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, null));
    }
}
