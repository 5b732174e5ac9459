/*
 * Returns the coroutines IO dispatcher from Dispatchers.getIO(), failing with a
 * NullPointerException if it is null.
 */
package app.provider;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherFactory implements Provider {
  @Override
  public Object get() {
    return Objects.requireNonNull(Dispatchers.getIO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class IoDispatcherHolder {
    public static final IoDispatcherFactory instance = new IoDispatcherFactory();
  }
}
