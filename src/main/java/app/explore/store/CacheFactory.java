package app.explore.store;

import app.gamification.repository.PointsRepository;

import r.a.a;

import app.worker.b0;

public final class CacheFactory implements a {
    public final a<PointsRepository> cache;
    public final a<b0> dispatcher;
    public CacheFactory(a<PointsRepository> cache, a<b0> dispatcher) {
        this.cache = cache;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // A new use case is built from the cache and dispatcher on every get(); nothing is shared
        // between calls.
        FetchPointsTotalGroupByEventUseCase useCase = new FetchPointsTotalGroupByEventUseCase(cache.get(), dispatcher.get());
        return useCase;
    }
}
