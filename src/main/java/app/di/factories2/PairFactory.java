/*
 * Acts as a raw javax.inject.Provider that builds a new GetChronologicalContentUseCase on each
 * get() call, taking a FeedDao and a CoroutineDispatcher from the two providers given to its
 * constructor.
 */
package app.di.factories2;

import app.comment.repository.FeedDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PairFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FeedDao> firstProvider;
    public final javax.inject.Provider<CoroutineDispatcher> secondProvider;

    public PairFactory(javax.inject.Provider<FeedDao> firstProvider, javax.inject.Provider<CoroutineDispatcher> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved in constructor-argument order. Any exception from either
        // provider propagates out of get().
        FeedDao feedDao = firstProvider.get();
        CoroutineDispatcher dispatcher = secondProvider.get();
        return new GetChronologicalContentUseCase(feedDao, dispatcher);
    }

}
