package app.provider;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

/**
 * Returns the static Dispatchers.getMain(), failing with NullPointerException if it is null.
 */
public final class MainDispatcherFactory implements Provider {
  @Override
  public Object get() {
    return Objects.requireNonNull(Dispatchers.getMain(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class MainDispatcherHolder {
    public static final MainDispatcherFactory instance = new MainDispatcherFactory();
  }
}
