/*
 * Returns the DAO given by getReadingDao() on the database that its provider supplies at call
 * time. A null DAO is turned into a NullPointerException with the given message.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class SyncDaoFactory implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;

    public SyncDaoFactory(Provider<MuuzzerDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(
                databaseProvider.get().getReadingDao(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
