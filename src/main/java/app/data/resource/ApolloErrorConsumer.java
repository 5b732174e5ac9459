/*
 * Error consumer that logs a failure and posts an ERROR Resource to the given LiveData, with a
 * detail status chosen from the exception type. Network exceptions give NETWORK_ERROR, HTTP
 * exceptions are sorted by status code, and any other throwable gives INTERNAL_SERVER_ERROR.
 * Because it uses postValue, it can run off the main thread.
 */
package app.data.resource;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ApolloErrorConsumer implements Consumer {
  public final MutableLiveData liveData;
  public final NetworkBoundResource repository;

  public ApolloErrorConsumer(MutableLiveData liveData, NetworkBoundResource repository) {
    this.liveData = liveData;
    this.repository = repository;
  }

  @Override
  public final void accept(Object o) {
    MutableLiveData liveData = this.liveData;
    Throwable it = (Throwable) o;
    Timber.e(it);
    if (it instanceof ApolloNetworkException) {
      // Data, message and error map stay null; only the last argument carries the cause.
      liveData.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, ResourceStatus.NETWORK_ERROR));
    } else if (it instanceof ApolloHttpException) {
      int statusCode = ((ApolloHttpException) it).code();
      ResourceStatus errorStatus;
      // For example, a 403 response gives UNAUTHORIZED_ERROR, while a 404 falls to the default and
      // gives UNKNOWN_ERROR.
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

      liveData.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, errorStatus));
    } else {
      liveData.postValue(new Resource<>(ResourceStatus.ERROR, null, null, null, ResourceStatus.INTERNAL_SERVER_ERROR));
    }

  }
}
