package app.di.factories2;

import app.comment.repository.FeedDao;

import app.worker.b0;

/**
 * Each get() builds a new GetChronologicalContentUseCase from FeedDao and b0; nothing is cached
 * here.
 */
public final class PairFactory implements r.a.a {
    public final r.a.a<FeedDao> firstProvider;
    public final r.a.a<b0> secondProvider;

    public PairFactory(r.a.a<FeedDao> firstProvider, r.a.a<b0> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Dependencies are read in constructor order: TokenStore, FeedDao, then b0. A fresh
     * GetNewerContentUseCase is returned on every call.
     */
    @Override
    public Object get() {
        FeedDao feedDao = firstProvider.get();
        b0 dispatcher = secondProvider.get();
        return new GetChronologicalContentUseCase(feedDao, dispatcher);
    }

}
