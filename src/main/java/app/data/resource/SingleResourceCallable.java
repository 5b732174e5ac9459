/*
 * Callable for SingleDefer. Each subscription calls it to wrap the held Resource in a single-value
 * Single; a null Resource fails at that point with "item is null".
 */
package app.data.resource;

import app.util.CoroutineUtils;

import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SingleResourceCallable implements Callable {
  public final Resource resource;

  public SingleResourceCallable(Resource resource) {
    this.resource = resource;
  }

  @Override
  public final Object call() {
    return CoroutineUtils.toSingle(new SingleJust<>(Objects.requireNonNull(resource, "item is null")));
  }
}
