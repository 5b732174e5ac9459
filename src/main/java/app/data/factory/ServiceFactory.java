package app.data.factory;

import app.auth.store.TokenStore;
import app.data.repository.ProfileRepository;

import app.worker.b0;

/**
 * Every get() call returns a new SyncUserUseCase. Arguments go in constructor order: TokenStore
 * from apiProvider, ProfileRepository from cacheProvider, b0 from schedulerProvider.
 */
public final class ServiceFactory implements r.a.a {
    public final r.a.a<TokenStore> apiProvider;
    public final r.a.a<ProfileRepository> cacheProvider;
    public final r.a.a<b0> schedulerProvider;

    public ServiceFactory(r.a.a<TokenStore> apiProvider, r.a.a<ProfileRepository> cacheProvider, r.a.a<b0> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.apiProvider.get();
        ProfileRepository profileRepository = this.cacheProvider.get();
        b0 dispatcher = this.schedulerProvider.get();
        return new SyncUserUseCase(tokenStore, profileRepository, dispatcher);
    }
}
