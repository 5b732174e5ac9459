/*
 * Acts as a raw javax.inject.Provider that builds a new LoadUnreadContentUseCase on each get()
 * call, taking a FeedDao and a CoroutineDispatcher from the two providers it holds.
 */
package app.di.factories2;

import app.comment.repository.FeedDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PairFactoryI implements javax.inject.Provider {
    public final javax.inject.Provider<FeedDao> firstProvider;
    public final javax.inject.Provider<CoroutineDispatcher> secondProvider;

    public PairFactoryI(javax.inject.Provider<FeedDao> firstProvider, javax.inject.Provider<CoroutineDispatcher> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // get() returns Object, so callers cast the result. Nothing is cached here, so every call
        // resolves both providers again.
        FeedDao feedDao = firstProvider.get();
        CoroutineDispatcher dispatcher = secondProvider.get();
        return new LoadUnreadContentUseCase(feedDao, dispatcher);
    }

}
