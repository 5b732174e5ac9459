/*
 * Acts as a raw javax.inject.Provider that builds a new HomeFeedFirstChronological on each get()
 * call. It passes in a TokenStore, a FeedDao and a CoroutineDispatcher, taken from the three
 * providers it holds.
 */
package app.di.factories2;

import app.auth.store.TokenStore;

import app.comment.repository.FeedDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TripleFactoryE implements javax.inject.Provider {
    public final javax.inject.Provider<TokenStore> firstProvider;
    public final javax.inject.Provider<FeedDao> secondProvider;
    public final javax.inject.Provider<CoroutineDispatcher> thirdProvider;

    /**
     * The constructor only keeps the providers; the dependencies are looked up lazily in get().
     */
    public TripleFactoryE(javax.inject.Provider<TokenStore> firstProvider, javax.inject.Provider<FeedDao> secondProvider, javax.inject.Provider<CoroutineDispatcher> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked again on every call, and each call returns a new instance,
        // because nothing is kept between calls.
        TokenStore tokenStore = firstProvider.get();
        FeedDao feedDao = secondProvider.get();
        CoroutineDispatcher dispatcher = thirdProvider.get();
        return new HomeFeedFirstChronological(tokenStore, feedDao, dispatcher);
    }

}
