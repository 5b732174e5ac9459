/*
 * Provider that creates a new FetchPointsTotalGroupByEventUseCase on each get from the injected
 * PointsRepository and CoroutineDispatcher providers.
 */
package app.explore.store;

import app.gamification.repository.PointsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheFactory implements Provider {
    public final Provider<PointsRepository> cache;
    public final Provider<CoroutineDispatcher> dispatcher;
    public CacheFactory(Provider<PointsRepository> cache, Provider<CoroutineDispatcher> dispatcher) {
        this.cache = cache;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call. Callers of this raw Provider receive Object
        // and must cast.
        FetchPointsTotalGroupByEventUseCase useCase = new FetchPointsTotalGroupByEventUseCase(cache.get(), dispatcher.get());
        return useCase;
    }
}
