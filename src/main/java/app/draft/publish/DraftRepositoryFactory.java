package app.draft.publish;

import app.content.dao.DraftDao2;
import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

public final class DraftRepositoryFactory implements r.a.a
{
    public final r.a.a<MuuzzerDatabase> database;
    public final r.a.a<i.a.a.c> client;
    public final r.a.a<DraftDao2> remote;
    public final r.a.a<AppExecutors> mapper;

    public DraftRepositoryFactory(final r.a.a<MuuzzerDatabase> database, final r.a.a<i.a.a.c> client, final r.a.a<DraftDao2> remote, final r.a.a<AppExecutors> mapper) {
        super();
        this.database = database;
        this.client = client;
        this.remote = remote;
        this.mapper = mapper;
    }

    @Override
    public Object get() {
        // Each get() builds a new DraftRepository2. The argument order must match its constructor:
        // database, client, dao, then executors.
        return new DraftRepository2(this.database.get(), this.client.get(), this.remote.get(), this.mapper.get());
    }
}
