/*
 * Maps one Apollo response to a deferred Single of Resource. A response with no errors and
 * non-null data is processed by the loader into a SUCCESS Resource; otherwise an ERROR Resource
 * carries the GraphQL errors as a map, with API_SERVER_ERROR as its cause. When the loader reports
 * it is stale, onCallSuccess also runs, on the main-thread executor if one is set.
 */
package app.data.resource;

import app.content.ui.AppExecutors;
import app.util.CoroutineUtils;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDefer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class ResponseMapper implements Function {
  public final DatabaseLoader source;

  public ResponseMapper(DatabaseLoader source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object o) {
    DatabaseLoader source = this.source;
    Response response = (Response) o;
    StringBuilder message = new StringBuilder();
    Thread thread = Thread.currentThread();
    message.append("[Apollo Response] ==> ");
    message.append(thread);
    Timber.d(message.toString(), new Object[0]);
    Object data;
    Resource resource;
    // A response that has data but also errors still counts as an error. Because of
    // short-circuiting, data is read only when hasErrors is false.
    if (!response.hasErrors() && (data = response.getData()) != null) {
      Object resp = source.processResponse((Operation.Data) data);
      if (source.isStale()) {
        AppExecutors scheduler = source.scheduler;
        if (scheduler != null) {
          // The processed value is handed to onCallSuccess before the SUCCESS Resource is built.
          // With a scheduler, that call is queued and may run after this method returns.
          scheduler.mainThread.execute(() -> source.onCallSuccess(resp));
        } else {
          source.onCallSuccess(resp);
        }
      }

      resource = new Resource<>(ResourceStatus.SUCCESS, resp, null, null, null);
    } else {
      List errors = response.getErrors();
      // A null error list yields a null map, not an empty one.
      Map errorMap = errors == null ? null : CoroutineUtils.toMap(errors);
      resource = new Resource<>(ResourceStatus.ERROR, null, "Error in ApolloDataType", errorMap,
          ResourceStatus.API_SERVER_ERROR);
    }
    return CoroutineUtils.toSingle(new SingleDefer(new SingleResourceCallable(resource)));
  }
}
