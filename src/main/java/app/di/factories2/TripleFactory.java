/*
 * Acts as a raw javax.inject.Provider that builds a new GetNewerContentUseCase from a TokenStore,
 * a FeedDao and a CoroutineDispatcher. The three are pulled from the providers passed to the
 * constructor each time get() is called.
 */
package app.di.factories2;

import app.auth.store.TokenStore;

import app.comment.repository.FeedDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TripleFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TokenStore> firstProvider;
    public final javax.inject.Provider<FeedDao> secondProvider;
    public final javax.inject.Provider<CoroutineDispatcher> thirdProvider;

    /**
     * The providers are stored without being called, so no dependency is resolved until get()
     * runs.
     */
    public TripleFactory(javax.inject.Provider<TokenStore> firstProvider, javax.inject.Provider<FeedDao> secondProvider, javax.inject.Provider<CoroutineDispatcher> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Resolution follows constructor order: token store, then DAO, then dispatcher. An
        // exception from any provider aborts the build.
        TokenStore tokenStore = firstProvider.get();
        FeedDao feedDao = secondProvider.get();
        CoroutineDispatcher dispatcher = thirdProvider.get();
        return new GetNewerContentUseCase(tokenStore, feedDao, dispatcher);
    }

}
