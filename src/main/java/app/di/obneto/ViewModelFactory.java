/*
 * Supplies a new ObneToRepositoryImpl on every get() call, built from four injected providers: a
 * ReadingDao, a ContentDao3, the MuuzzerDatabase and an ApolloClient. The providers are stored at
 * construction and queried only when get() runs, so each repository receives whatever instances
 * those providers return at that moment.
 */
package app.di.obneto;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.dao.ContentDao3;
import app.content.dao.ReadingDao;

public final class ViewModelFactory implements Provider {
    public final Provider<ReadingDao> wordRepository;
    public final Provider<ContentDao3> statsRepository;
    public final Provider<MuuzzerDatabase> database;
    public final Provider<ApolloClient> analytics;

    public ViewModelFactory(Provider<ReadingDao> obneToRepository, Provider<ContentDao3> learningStatsRepository, Provider<MuuzzerDatabase> muuzzerDatabase, Provider<ApolloClient> analyticsProvider) {
        this.wordRepository = obneToRepository;
        this.statsRepository = learningStatsRepository;
        this.database = muuzzerDatabase;
        this.analytics = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched in constructor-argument order and passed on in that same
        // order, from the ReadingDao to the ApolloClient.
        final ReadingDao readingDao = this.wordRepository.get();
        final ContentDao3 contentDao = this.statsRepository.get();
        final MuuzzerDatabase muuzzerDatabase = this.database.get();
        final ApolloClient client = this.analytics.get();
        return new ObneToRepositoryImpl(readingDao, contentDao, muuzzerDatabase, client);
    }
}
