package app.highlights.data;

import com.lorredex.database.config.MuuzzerDatabase;

import javax.inject.Provider;

public final class HighlightRepositoryFactory implements Provider<HighlightsRepositoryImpl> {

    public final Provider<MuuzzerDatabase> databaseProvider;

    public final Provider<com.apollographql.apollo.ApolloClient> cacheProvider;

    public HighlightRepositoryFactory(Provider<MuuzzerDatabase> databaseProvider, Provider<com.apollographql.apollo.ApolloClient> cacheProvider) {
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Resolves the database and the com.apollographql.apollo.ApolloClient provider on every call, so each call returns a
     * separate repository instance.
     */
    @Override
    public HighlightsRepositoryImpl get() {
        return new HighlightsRepositoryImpl(databaseProvider.get(), cacheProvider.get());
    }
}
