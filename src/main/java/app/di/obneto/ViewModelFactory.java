package app.di.obneto;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.dao.ContentDao3;
import app.content.dao.ReadingDao;

public final class ViewModelFactory implements r.a.a {
    public final r.a.a<ReadingDao> wordRepository;
    public final r.a.a<ContentDao3> statsRepository;
    public final r.a.a<MuuzzerDatabase> database;
    public final r.a.a<i.a.a.c> analytics;

    public ViewModelFactory(r.a.a<ReadingDao> obneToRepository, r.a.a<ContentDao3> learningStatsRepository, r.a.a<MuuzzerDatabase> muuzzerDatabase, r.a.a<i.a.a.c> analyticsProvider) {
        this.wordRepository = obneToRepository;
        this.statsRepository = learningStatsRepository;
        this.database = muuzzerDatabase;
        this.analytics = analyticsProvider;
    }

    @Override
    public Object get() {
        final ReadingDao readingDao = this.wordRepository.get();
        final ContentDao3 contentDao = this.statsRepository.get();
        final MuuzzerDatabase muuzzerDatabase = this.database.get();
        final i.a.a.c client = this.analytics.get();
        // Argument order must match the constructor: ReadingDao, ContentDao3, database, then the
        // analytics client.
        return new ObneToRepositoryImpl(readingDao, contentDao, muuzzerDatabase, client);
    }
}
