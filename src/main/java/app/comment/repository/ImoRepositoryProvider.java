/*
 * javax.inject Provider that builds a new ContentRepositoryImpl on each get call. It pulls an
 * ApolloClient.Builder, the AppExecutors and the MuuzzerDatabase from their own Providers at that
 * moment.
 */
package app.comment.repository;

import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

import javax.inject.Provider;

public final class ImoRepositoryProvider implements Provider {
    public final Provider<com.apollographql.apollo.ApolloClient.Builder> executorProvider;
    public final Provider<AppExecutors> prefsProvider;
    public final Provider<MuuzzerDatabase> databaseProvider;

    public ImoRepositoryProvider(Provider<com.apollographql.apollo.ApolloClient.Builder> executorProvider, Provider<AppExecutors> prefsProvider, Provider<MuuzzerDatabase> databaseProvider) {
        this.executorProvider = executorProvider;
        this.prefsProvider = prefsProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in constructor-argument order, and nothing is cached here, so
        // each get returns a distinct repository.
        com.apollographql.apollo.ApolloClient.Builder executor = this.executorProvider.get();
        AppExecutors appExecutors = this.prefsProvider.get();
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        return new ContentRepositoryImpl(executor, appExecutors, muuzzerDatabase);
    }
}
