/*
 * Acts as a raw javax.inject.Provider that builds a new ShouldSyncHomeFeedUseCase on each get()
 * call, taking a TokenStore and a CoroutineDispatcher from its two providers.
 */
package app.di.factories2;

import app.auth.store.TokenStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PairFactoryK implements javax.inject.Provider {
    public final javax.inject.Provider<TokenStore> firstProvider;
    public final javax.inject.Provider<CoroutineDispatcher> secondProvider;

    public PairFactoryK(javax.inject.Provider<TokenStore> firstProvider, javax.inject.Provider<CoroutineDispatcher> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // The TokenStore comes from firstProvider and the dispatcher from secondProvider. The
        // order matches the use case's constructor.
        TokenStore tokenStore = firstProvider.get();
        CoroutineDispatcher dispatcher = secondProvider.get();
        return new ShouldSyncHomeFeedUseCase(tokenStore, dispatcher);
    }

}
