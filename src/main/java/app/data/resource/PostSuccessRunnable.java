package app.data.resource;

/**
 * Posts a successful {@link Resource} with the loaded data to
 * {@link NetworkBoundResource#result}. Runs on the disk executor and is
 * used only when {@link NetworkBoundResource#scheduler} is not null.
 */
public final class PostSuccessRunnable implements Runnable {
  public final NetworkBoundResource repository;
  public final Resource resource;

  public PostSuccessRunnable(NetworkBoundResource repository, Resource resource) {
    this.repository = repository;
    this.resource = resource;
  }

  @Override
  public final void run() {
    NetworkBoundResource repository = this.repository;
    Object data = resource.data;
    // Only the data is carried over. The other fields of the original resource are left null.
    repository.result.postValue(new Resource<>(ResourceStatus.SUCCESS, data, null, null, null));
  }
}
