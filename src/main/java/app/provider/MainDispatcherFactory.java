package app.provider;

import java.util.Objects;

import javax.inject.Provider;

import app.worker.m0;

/**
 * Returns the static m0.b_4, failing with NullPointerException if it is null.
 */
public final class MainDispatcherFactory implements Provider {
  @Override
  public Object get() {
    return Objects.requireNonNull(m0.b_4, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class MainDispatcherHolder {
    public static final MainDispatcherFactory instance = new MainDispatcherFactory();
  }
}
