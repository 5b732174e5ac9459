/*
 * Assembles a HomeFeedRepositoryImpl from the app database, three DAOs, an OkHttpClient and an
 * ApolloClient. Each one is drawn from its own provider at the moment get() runs.
 */
package app.provider;

import com.lorredex.database.config.MuuzzerDatabase;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import app.comment.repository.HomeFeedRepositoryImpl;
import app.content.dao.ContentDao2;
import app.content.dao.ContentKeywordDao;
import app.content.dao.DraftDao2;

public final class ApiServiceFactory implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;
    /**
     * Supplies the ContentKeywordDao, the repository's second constructor argument.
     */
    public final Provider<ContentKeywordDao> analyticsDaoProvider;
    /**
     * Supplies the ContentDao2, the third argument.
     */
    public final Provider<ContentDao2> configProvider;
    /**
     * Supplies the DraftDao2, the fourth argument.
     */
    public final Provider<DraftDao2> settingsProvider;
    /**
     * A builder rather than a client is injected, and get() calls build() on it, so each call
     * yields a new OkHttpClient.
     */
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;

    public ApiServiceFactory(Provider<MuuzzerDatabase> databaseProvider,
                             Provider<ContentKeywordDao> analyticsDaoProvider, Provider<ContentDao2> configProvider, Provider<DraftDao2> settingsProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider) {
        this.databaseProvider = databaseProvider;
        this.analyticsDaoProvider = analyticsDaoProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the HomeFeedRepositoryImpl constructor: database,
        // ContentKeywordDao, ContentDao2, DraftDao2, client, Apollo client.
        return new HomeFeedRepositoryImpl(databaseProvider.get(), analyticsDaoProvider.get(), configProvider.get(), settingsProvider.get(), clientBuilderProvider.get().build(), apolloClientProvider.get());
    }
}
