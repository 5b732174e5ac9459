/*
 * Observer on a source LiveData of Resources that forwards each value into the repository's
 * result. ERROR and LOADING values are set directly. SUCCESS data is re-posted as a fresh
 * Resource, through the disk executor when a scheduler exists.
 */
package app.data.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.content.ui.AppExecutors;

import androidx.lifecycle.MutableLiveData;

public final class SourceObserver implements Observer {
  public final NetworkBoundResource repository;
  public final LiveData liveData;

  public SourceObserver(NetworkBoundResource repository, LiveData liveData) {
    this.repository = repository;
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(Object o) {
    LiveData source = liveData;
    NetworkBoundResource repository = this.repository;
    Resource resource = (Resource) o;
    // Only a LOADING value keeps the source attached, so the first SUCCESS or ERROR ends the
    // forwarding.
    if (resource.status != ResourceStatus.LOADING) {
      repository.result.removeSource(source);
    }

    ResourceStatus status = resource.status;
    AppExecutors scheduler;
    MutableLiveData result;
    // The switch key maps a null status to -1, SUCCESS to 3, ERROR or LOADING to 1, and anything
    // else to 0. Neither -1 nor 0 matches a case, so an EMPTY value, for example, is dropped,
    // although it has still detached the source.
    switch (status == null ? -1 : status == ResourceStatus.SUCCESS ? 3 : status == ResourceStatus.ERROR || status == ResourceStatus.LOADING ? 1 : 0) {
      case 1:
      case 2:
        result = repository.result;
        // setValue must run on the main thread, which holds because LiveData calls observers
        // there.
        result.setValue(resource);
        break;
      case 3:
        scheduler = repository.scheduler;
        if (scheduler != null) {
          scheduler.diskIO.execute(new PostSuccessRunnable(repository, resource));
        } else {
          result = repository.result;
          result.postValue(new Resource<>(ResourceStatus.SUCCESS, resource.data, null, null, null));
        }
    }

  }
}
