package app.auth.data;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.ui.AppExecutors;

import okhttp3.OkHttpClient;

public final class AuthRepositoryFactory implements r.a.a {
    public final r.a.a<AppExecutors> repositoryProvider;
    public final r.a.a<MuuzzerDatabase> databaseProvider;
    public final r.a.a<OkHttpClient.Builder> clientBuilderProvider;

    public AuthRepositoryFactory(r.a.a<AppExecutors> repositoryProvider,
            r.a.a<MuuzzerDatabase> databaseProvider,
            r.a.a<OkHttpClient.Builder> clientBuilderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.clientBuilderProvider = clientBuilderProvider;
    }

    @Override
    public Object get() {
        // Builds a new AccountRepository on every call, so each injection gets its own instance.
        // Arguments go in executors, database, client-builder order.
        return new AccountRepository(this.repositoryProvider.get(),
                this.databaseProvider.get(), this.clientBuilderProvider.get());
    }
}
