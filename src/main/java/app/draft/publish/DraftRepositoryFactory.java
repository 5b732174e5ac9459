/*
 * Dependency-injection provider that builds a new DraftRepository2 on every get() call. It asks
 * each of its four providers for a value at that moment, so the repository gets whatever instances
 * those providers return then.
 */
package app.draft.publish;

import app.content.dao.DraftDao2;
import app.content.ui.AppExecutors;

import com.lorredex.database.config.MuuzzerDatabase;

public final class DraftRepositoryFactory implements javax.inject.Provider
{
    public final javax.inject.Provider<MuuzzerDatabase> database;
    public final javax.inject.Provider<com.apollographql.apollo.ApolloClient> client;
    public final javax.inject.Provider<DraftDao2> remote;
    public final javax.inject.Provider<AppExecutors> mapper;

    public DraftRepositoryFactory(final javax.inject.Provider<MuuzzerDatabase> database, final javax.inject.Provider<com.apollographql.apollo.ApolloClient> client, final javax.inject.Provider<DraftDao2> remote, final javax.inject.Provider<AppExecutors> mapper) {
        super();
        this.database = database;
        this.client = client;
        this.remote = remote;
        this.mapper = mapper;
    }

    @Override
    public Object get() {
        // Arguments go in the order database, client, remote, mapper.
        return new DraftRepository2(this.database.get(), this.client.get(), this.remote.get(), this.mapper.get());
    }
}
