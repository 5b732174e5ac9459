/*
 * Assembles a CompetitionRepositoryImpl from the database, a ContentDao, a newly built
 * OkHttpClient and an ApolloClient. Each one is drawn from its provider at the moment get() runs.
 */
package app.provider;

import app.competition.data.CompetitionRepositoryImpl;
import app.content.dao.ContentDao;
import com.apollographql.apollo.ApolloClient;
import com.lorredex.database.config.MuuzzerDatabase;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkRepositoryFactory implements Provider {
    public final Provider<MuuzzerDatabase> databaseProvider;
    /**
     * Supplies the ContentDao, the repository's second constructor argument.
     */
    public final Provider<ContentDao> sessionProvider;
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<ApolloClient> apolloClientProvider;
    public NetworkRepositoryFactory(Provider<MuuzzerDatabase> databaseProvider,
                                    Provider<ContentDao> sessionProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<ApolloClient> apolloClientProvider) {
        this.databaseProvider = databaseProvider;
        this.sessionProvider = sessionProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.apolloClientProvider = apolloClientProvider;
    }
    @Override
    public Object get() {
        // build() runs on every call, so each repository gets its own OkHttpClient instance made
        // from the injected builder.
        return new CompetitionRepositoryImpl(databaseProvider.get(), sessionProvider.get(), clientBuilderProvider.get().build(), apolloClientProvider.get());
    }
}
