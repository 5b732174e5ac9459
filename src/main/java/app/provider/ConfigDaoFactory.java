/*
 * Hands out the DAO returned by the database's getContentDao2(), turning a null result into a
 * NullPointerException that carries the given message.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigDaoFactory implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;

    public ConfigDaoFactory(Provider<MuuzzerDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(databaseProvider.get().getContentDao2(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
