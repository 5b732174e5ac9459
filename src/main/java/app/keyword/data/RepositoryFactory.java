/*
 * javax.inject Provider that builds a KeywordRepositoryImpl from three other providers, which
 * supply the app executors, the database and the Apollo GraphQL client.
 */
package app.keyword.data;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.ui.AppExecutors;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider<AppExecutors> sessionProvider;
    public final Provider<MuuzzerDatabase> databaseProvider;
    public final Provider<ApolloClient> contextProvider;

    public RepositoryFactory(
            Provider<AppExecutors> sessionProvider,
            Provider<MuuzzerDatabase> databaseProvider,
            Provider<ApolloClient> contextProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call asks every provider for an instance and constructs a new repository, so this
     * factory caches nothing; any sharing depends on what the supplied providers return.
     */
    @Override
    public Object get() {
        final AppExecutors session = sessionProvider.get();
        final MuuzzerDatabase database = databaseProvider.get();
        final ApolloClient context = contextProvider.get();
        return new KeywordRepositoryImpl(session, database, context);
    }
}
