/*
 * Posts a LOADING Resource with no data to the LiveData every time it is invoked, whatever item it
 * receives. Because it uses postValue, it can be called from any thread.
 */
package app.data.resource;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class LoadingConsumer implements Consumer {
  public final MutableLiveData liveData;

  public LoadingConsumer(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object o) {
    MutableLiveData liveData = this.liveData;
    liveData.postValue(new Resource<>(ResourceStatus.LOADING, null, null, null, null));
  }
}
