package app.competitions.usecase;

import app.auth.store.TokenStore;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies DailySyncCheckUseCase objects. The CoroutineDispatcher provider comes first and the TokenStore provider
 * second, matching the use case's argument order.
 */
public final class SyncRepositoryFactory implements Provider {
    public final Provider<CoroutineDispatcher> scopeProvider;

    public final Provider<TokenStore> sessionStoreProvider;

    public SyncRepositoryFactory(Provider<CoroutineDispatcher> scopeProvider, Provider<TokenStore> sessionStoreProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        return new DailySyncCheckUseCase(this.scopeProvider.get(), this.sessionStoreProvider.get());
    }
}
