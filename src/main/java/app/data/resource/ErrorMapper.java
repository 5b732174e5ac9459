/*
 * Fallback for the network stream, passed to onErrorReturn in NetworkCallFlatMapper. It turns any
 * throwable into an ERROR Resource that is emitted as the stream's value, so the stream does not
 * end with an error. The detail status follows the same mapping as ApolloErrorConsumer: network
 * failure, then HTTP status code, then INTERNAL_SERVER_ERROR for everything else.
 */
package app.data.resource;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class ErrorMapper implements Function {
  public final DatabaseLoader source;

  public ErrorMapper(DatabaseLoader source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object o) {
    Throwable it = (Throwable) o;
    Timber.e(it);
    Resource resource;
    ResourceStatus errorStatus;
    int statusCode;
    if (it instanceof ApolloNetworkException) {
      resource = new Resource<>(ResourceStatus.ERROR, null, null, null, ResourceStatus.NETWORK_ERROR);
    } else if (it instanceof ApolloHttpException) {
      statusCode = ((ApolloHttpException) it).code();
      // 401 and 403 share UNAUTHORIZED_ERROR; a 502, for example, reaches the default and gives
      // UNKNOWN_ERROR.
      switch (statusCode) {
        case 301:
          errorStatus = ResourceStatus.DEPRECATED_API;
          break;
        case 401:
        case 403:
          errorStatus = ResourceStatus.UNAUTHORIZED_ERROR;
          break;
        case 500:
          errorStatus = ResourceStatus.INTERNAL_SERVER_ERROR;
          break;
        default:
          errorStatus = ResourceStatus.UNKNOWN_ERROR;
      }

      resource = new Resource<>(ResourceStatus.ERROR, null, null, null, errorStatus);
    } else {
      resource = new Resource<>(ResourceStatus.ERROR, null, null, null, ResourceStatus.INTERNAL_SERVER_ERROR);
    }

    return resource;
  }
}
