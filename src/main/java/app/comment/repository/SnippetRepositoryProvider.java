package app.comment.repository;

import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

import r.a.a;

/**
 * Each get() creates a new FeedRepositoryImpl, with arguments in the order database, AppExecutors,
 * client. Nothing is cached here.
 */
public final class SnippetRepositoryProvider implements a {
    public final r.a.a<MuuzzerDatabase> databaseProvider;
    public final r.a.a<AppExecutors> prefsProvider;
    public final r.a.a<i.a.a.c> cacheProvider;

    public SnippetRepositoryProvider(r.a.a<MuuzzerDatabase> databaseProvider, r.a.a<AppExecutors> prefsProvider, r.a.a<i.a.a.c> cacheProvider) {
        this.databaseProvider = databaseProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        AppExecutors appExecutors = this.prefsProvider.get();
        i.a.a.c client = this.cacheProvider.get();
        return new FeedRepositoryImpl(muuzzerDatabase, appExecutors, client);
    }
}
