/*
 * Decides, for each database result, whether to call the network. It turns the EmptySource marker
 * into null and asks the loader's shouldFetch. It then either builds the network Single or returns
 * a SUCCESS Resource holding the database data.
 */
package app.data.resource;

import app.util.CoroutineUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import timber.log.Timber;

public final class NetworkCallFlatMapper implements Function<Object, Single> {
  public final DatabaseLoader source;

  public NetworkCallFlatMapper(DatabaseLoader source) {
    this.source = source;
  }

  @Override
  public final Single apply(Object o) {
    DatabaseLoader source = this.source;
    StringBuilder message = new StringBuilder();
    Thread thread = Thread.currentThread();
    message.append("[performCall] ==> [flatMap] ==> ");
    message.append(thread);
    Timber.d(message.toString(), new Object[0]);
    // An empty database result is passed on as null
    Object dbData;
    if (!(o instanceof EmptySource)) {
      dbData = o;
    } else {
      dbData = null;
    }

    Single single;
    if (source.shouldFetch(dbData)) {
      // On the network path, onStart runs when the call is subscribed and each Apollo response is
      // mapped to a Resource. Any error becomes an ERROR Resource instead of failing the stream,
      // and firstOrError keeps only the first emission.
      single = source.createCall().doOnSubscribe(new RequestStartConsumer(source)).flatMapSingle(new ResponseMapper(source)).onErrorReturn(new ErrorMapper(source)).firstOrError();
    } else {
      Resource resource = new Resource<>(ResourceStatus.SUCCESS, dbData, null, null, null);
      single = CoroutineUtils.toSingle(new SingleJust<>(resource));
    }

    return single;
  }
}
