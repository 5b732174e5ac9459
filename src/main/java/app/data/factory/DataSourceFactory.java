/*
 * Builds a new SyncStalenessCheck on each get() call from a TokenStore and a CoroutineDispatcher
 * fetched from the injected providers at that moment. Whether those are shared instances depends
 * on the providers passed in.
 */
package app.data.factory;

import app.auth.store.TokenStore;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DataSourceFactory implements Provider {
    public final Provider<TokenStore> apiProvider;
    public final Provider<CoroutineDispatcher> schedulerProvider;

    public DataSourceFactory(Provider<TokenStore> apiProvider, Provider<CoroutineDispatcher> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.apiProvider.get();
        CoroutineDispatcher dispatcher = this.schedulerProvider.get();
        return new SyncStalenessCheck(tokenStore, dispatcher);
    }
}
