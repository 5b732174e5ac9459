package app.di.factories2;

import app.auth.store.TokenStore;

import app.comment.repository.FeedDao;

import app.worker.b0;

public final class TripleFactory implements r.a.a {
    public final r.a.a<TokenStore> firstProvider;
    public final r.a.a<FeedDao> secondProvider;
    public final r.a.a<b0> thirdProvider;

    public TripleFactory(r.a.a<TokenStore> firstProvider, r.a.a<FeedDao> secondProvider, r.a.a<b0> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = firstProvider.get();
        FeedDao feedDao = secondProvider.get();
        b0 dispatcher = thirdProvider.get();
        return new GetNewerContentUseCase(tokenStore, feedDao, dispatcher);
    }

}
