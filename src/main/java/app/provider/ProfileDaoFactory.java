/*
 * Hands out the DAO from the database's getContentDao3(). The database is requested anew on each
 * call, and a null DAO raises NullPointerException.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileDaoFactory implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;

    public ProfileDaoFactory(Provider<MuuzzerDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(databaseProvider.get().getContentDao3(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
