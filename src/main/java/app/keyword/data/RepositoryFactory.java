package app.keyword.data;

import com.lorredex.database.config.MuuzzerDatabase;

import app.content.ui.AppExecutors;

import i.a.a.c;

import r.a.a;

/**
 * Provider that builds a new KeywordRepositoryImpl on every get(), nothing cached.
 */
public final class RepositoryFactory implements a {
    public final a<AppExecutors> sessionProvider;
    public final a<MuuzzerDatabase> databaseProvider;
    public final a<c> contextProvider;

    public RepositoryFactory(
            a<AppExecutors> sessionProvider,
            a<MuuzzerDatabase> databaseProvider,
            a<c> contextProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final AppExecutors session = sessionProvider.get();
        final MuuzzerDatabase database = databaseProvider.get();
        final c context = contextProvider.get();
        return new KeywordRepositoryImpl(session, database, context);
    }
}
