/*
 * Logs an exception from the database load and wraps an ERROR Resource in a single-value Single.
 * That Resource has no data, message, error map or detail status.
 */
package app.data.resource;

import app.util.CoroutineUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleJust;

import timber.log.Timber;

public final class DbErrorConsumer implements Consumer {
  public static final DbErrorConsumer INSTANCE = new DbErrorConsumer();

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    Timber.e(error, "[loadFromDb] exception", new Object[0]);
    Resource resource = new Resource<>(ResourceStatus.ERROR, null, null, null, null);
    CoroutineUtils.toSingle(new SingleJust<>(resource));
  }
}
