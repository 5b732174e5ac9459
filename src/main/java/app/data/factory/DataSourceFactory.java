package app.data.factory;

import app.auth.store.TokenStore;

import app.worker.b0;

/**
 * Every get() call returns a new SyncStalenessCheck. apiProvider supplies its TokenStore and
 * schedulerProvider supplies its b0.
 */
public final class DataSourceFactory implements r.a.a {
    public final r.a.a<TokenStore> apiProvider;
    public final r.a.a<b0> schedulerProvider;

    public DataSourceFactory(r.a.a<TokenStore> apiProvider, r.a.a<b0> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.apiProvider.get();
        b0 dispatcher = this.schedulerProvider.get();
        return new SyncStalenessCheck(tokenStore, dispatcher);
    }
}
