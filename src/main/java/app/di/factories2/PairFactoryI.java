package app.di.factories2;

import app.comment.repository.FeedDao;

import app.worker.b0;

public final class PairFactoryI implements r.a.a {
    public final r.a.a<FeedDao> firstProvider;
    public final r.a.a<b0> secondProvider;

    public PairFactoryI(r.a.a<FeedDao> firstProvider, r.a.a<b0> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each get() builds a new LoadUnreadContentUseCase from FeedDao and b0; nothing is cached
     * here.
     */
    @Override
    public Object get() {
        FeedDao feedDao = firstProvider.get();
        b0 dispatcher = secondProvider.get();
        return new LoadUnreadContentUseCase(feedDao, dispatcher);
    }

}
