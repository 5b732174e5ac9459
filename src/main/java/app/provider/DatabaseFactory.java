/*
 * Obtains the app database by passing the injected Context to getInstance on its static factory
 * field. A null result is rejected with a NullPointerException carrying the given message.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider {
  public final Provider<Context> applicationProvider;

  public DatabaseFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        MuuzzerDatabase.factory.getInstance(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
