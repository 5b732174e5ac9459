/*
 * Returns the DynamicLinkCreator from its companion getInstance for the injected Context,
 * rejecting a null result with a NullPointerException that carries the given message.
 */
package app.provider;

import android.content.Context;

import app.deeplink.DynamicLinkCreator;

import java.util.Objects;

import javax.inject.Provider;

public final class SharedPrefsFactory implements Provider {
  public final Provider<Context> contextProvider;

  public SharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(DynamicLinkCreator.Companion.getInstance(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
