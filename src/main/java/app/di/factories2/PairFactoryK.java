package app.di.factories2;

import app.auth.store.TokenStore;

import app.worker.b0;

public final class PairFactoryK implements r.a.a {
    public final r.a.a<TokenStore> firstProvider;
    public final r.a.a<b0> secondProvider;

    public PairFactoryK(r.a.a<TokenStore> firstProvider, r.a.a<b0> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each get() builds a new ShouldSyncHomeFeedUseCase from TokenStore and b0; nothing is cached
     * here.
     */
    @Override
    public Object get() {
        TokenStore tokenStore = firstProvider.get();
        b0 dispatcher = secondProvider.get();
        return new ShouldSyncHomeFeedUseCase(tokenStore, dispatcher);
    }

}
