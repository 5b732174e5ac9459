package app.data.resource;

import io.reactivex.functions.Consumer;

import l.r.j0;

/**
 * Puts a LOADING Resource with no data on liveData, whatever value it receives.
 */
public final class LoadingConsumer implements Consumer {
  public final j0 liveData;

  public LoadingConsumer(j0 liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object o) {
    j0 liveData = this.liveData;
    liveData.j(new Resource<>(ResourceStatus.LOADING, null, null, null, null));
  }
}
