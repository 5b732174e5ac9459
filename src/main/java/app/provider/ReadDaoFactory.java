/*
 * Hands out the DAO from the database's getDraftDao2(). The database is requested anew on each
 * call, and a null DAO raises NullPointerException.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class ReadDaoFactory implements Provider {
  public final Provider<MuuzzerDatabase> databaseProvider;

  public ReadDaoFactory(Provider<MuuzzerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        databaseProvider.get().getDraftDao2(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
