/*
 * Supplies a new AccountRepository each time get() is called, pulling the executors, the database
 * and an OkHttp client builder from their injected providers at that moment rather than at
 * construction.
 */
package app.auth.data;

import javax.inject.Provider;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.ui.AppExecutors;

import okhttp3.OkHttpClient;

public final class AuthRepositoryFactory implements Provider {
    public final Provider<AppExecutors> repositoryProvider;
    public final Provider<MuuzzerDatabase> databaseProvider;
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;

    public AuthRepositoryFactory(Provider<AppExecutors> repositoryProvider,
            Provider<MuuzzerDatabase> databaseProvider,
            Provider<OkHttpClient.Builder> clientBuilderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.clientBuilderProvider = clientBuilderProvider;
    }

    /**
     * Declared on the raw Provider type, so callers receive Object and must cast; the three get()
     * calls run in constructor-argument order.
     */
    @Override
    public Object get() {
        return new AccountRepository(this.repositoryProvider.get(),
                this.databaseProvider.get(), this.clientBuilderProvider.get());
    }
}
