/*
 * Creates a new ApolloSqlHelper for the injected Context on each get() call, backed by a fixed
 * database file name.
 */
package app.provider;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper;

import javax.inject.Provider;

public final class SqlHelperFactory implements Provider {
    public final Provider<Context> contextProvider;

    public SqlHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ApolloSqlHelper(contextProvider.get(), "muuzzer-apollo.db");
    }
}
