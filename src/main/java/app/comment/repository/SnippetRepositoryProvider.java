/*
 * javax.inject Provider that builds a new FeedRepositoryImpl on each get call from the
 * MuuzzerDatabase, the AppExecutors and an ApolloClient, each taken from its own Provider at call
 * time.
 */
package app.comment.repository;

import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

import javax.inject.Provider;

public final class SnippetRepositoryProvider implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;
    public final Provider<AppExecutors> prefsProvider;
    public final Provider<com.apollographql.apollo.ApolloClient> cacheProvider;

    public SnippetRepositoryProvider(Provider<MuuzzerDatabase> databaseProvider, Provider<AppExecutors> prefsProvider, Provider<com.apollographql.apollo.ApolloClient> cacheProvider) {
        this.databaseProvider = databaseProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        AppExecutors appExecutors = this.prefsProvider.get();
        com.apollographql.apollo.ApolloClient client = this.cacheProvider.get();
        // The argument order differs from the field order on ImoRepositoryProvider: the database
        // comes first here. No instance is cached, so each get returns a distinct repository.
        return new FeedRepositoryImpl(muuzzerDatabase, appExecutors, client);
    }
}
