/*
 * Subscription hook that calls the loader's onStart when the network call is subscribed; it
 * ignores the disposable it receives.
 */
package app.data.resource;

import io.reactivex.functions.Consumer;

public final class RequestStartConsumer implements Consumer {
  public final DatabaseLoader source;

  public RequestStartConsumer(DatabaseLoader source) {
    this.source = source;
  }

  @Override
  public final void accept(Object o) {
    source.onStart();
  }
}
