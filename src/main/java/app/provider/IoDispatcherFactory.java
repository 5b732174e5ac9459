package app.provider;

import java.util.Objects;

import javax.inject.Provider;

import app.worker.m0;

/**
 * Returns the static m0.c. A null value throws NullPointerException on injection.
 */
public final class IoDispatcherFactory implements Provider {
  @Override
  public Object get() {
    return Objects.requireNonNull(m0.c, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class IoDispatcherHolder {
    public static final IoDispatcherFactory instance = new IoDispatcherFactory();
  }
}
