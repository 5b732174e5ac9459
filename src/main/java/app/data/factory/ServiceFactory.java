/*
 * Builds a new SyncUserUseCase on every get() call from a TokenStore, a ProfileRepository and a
 * CoroutineDispatcher, each resolved from its injected provider in that order.
 */
package app.data.factory;

import app.auth.store.TokenStore;
import app.data.repository.ProfileRepository;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ServiceFactory implements Provider {
    public final Provider<TokenStore> apiProvider;
    public final Provider<ProfileRepository> cacheProvider;
    public final Provider<CoroutineDispatcher> schedulerProvider;

    public ServiceFactory(Provider<TokenStore> apiProvider, Provider<ProfileRepository> cacheProvider, Provider<CoroutineDispatcher> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.apiProvider.get();
        ProfileRepository profileRepository = this.cacheProvider.get();
        CoroutineDispatcher dispatcher = this.schedulerProvider.get();
        // The argument order must match the SyncUserUseCase constructor: token store, then profile
        // repository, then dispatcher.
        return new SyncUserUseCase(tokenStore, profileRepository, dispatcher);
    }
}
