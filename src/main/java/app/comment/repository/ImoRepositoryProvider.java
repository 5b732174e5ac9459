package app.comment.repository;

import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

import r.a.a;

/**
 * Each get() builds a new ContentRepositoryImpl from the current provider values. Arguments go in
 * the order executor, AppExecutors, database.
 */
public final class ImoRepositoryProvider implements a {
    public final r.a.a<i.a.a.c.a> executorProvider;
    public final r.a.a<AppExecutors> prefsProvider;
    public final r.a.a<MuuzzerDatabase> databaseProvider;

    public ImoRepositoryProvider(r.a.a<i.a.a.c.a> executorProvider, r.a.a<AppExecutors> prefsProvider, r.a.a<MuuzzerDatabase> databaseProvider) {
        this.executorProvider = executorProvider;
        this.prefsProvider = prefsProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        i.a.a.c.a executor = this.executorProvider.get();
        AppExecutors appExecutors = this.prefsProvider.get();
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        return new ContentRepositoryImpl(executor, appExecutors, muuzzerDatabase);
    }
}
