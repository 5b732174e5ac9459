package app.competitions.usecase;

import app.auth.store.TokenStore;
import r.a.a;
import app.worker.b0;

/**
 * Supplies DailySyncCheckUseCase objects. The b0 provider comes first and the TokenStore provider
 * second, matching the use case's argument order.
 */
public final class SyncRepositoryFactory implements a {
    public final a<b0> scopeProvider;

    public final a<TokenStore> sessionStoreProvider;

    public SyncRepositoryFactory(a<b0> scopeProvider, a<TokenStore> sessionStoreProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        return new DailySyncCheckUseCase(this.scopeProvider.get(), this.sessionStoreProvider.get());
    }
}
