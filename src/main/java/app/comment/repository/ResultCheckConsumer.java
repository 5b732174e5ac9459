/*
 * Consumer that forwards a Resource to the given MutableLiveData when isSuccess is true, and
 * otherwise posts a new ERROR Resource with null fields in its place.
 */
package app.comment.repository;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.lifecycle.MutableLiveData;

public final class ResultCheckConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData liveData;

    public ResultCheckConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object o) {
        Resource resource = (Resource) o;
        // A failed input is replaced rather than forwarded, so its own fields never reach
        // observers.
        if (!resource.isSuccess()) {
            this.liveData.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, null));
        } else {
            this.liveData.postValue(resource);
        }
    }
}
