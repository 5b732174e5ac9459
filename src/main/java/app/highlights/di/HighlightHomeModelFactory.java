/*
 * Supplies PointsViewModel instances for injection. Each get() call takes a PointsRepository and a
 * FetchPointsTotalGroupByEventUseCase from the two held providers and builds a new view model from
 * them.
 */
package app.highlights.di;

import app.gamification.repository.PointsRepository;
import app.explore.store.FetchPointsTotalGroupByEventUseCase;

import javax.inject.Provider;

public final class HighlightHomeModelFactory implements Provider<PointsViewModel> {

    public final Provider<PointsRepository> repositoryProvider;

    public final Provider<FetchPointsTotalGroupByEventUseCase> helperProvider;

    public HighlightHomeModelFactory(
            Provider<PointsRepository> repositoryProvider, Provider<FetchPointsTotalGroupByEventUseCase> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }


    /**
     * Both providers are resolved again on each call, so repeated calls never return the same view
     * model object.
     */
    @Override
    public PointsViewModel get() {
        return new PointsViewModel(repositoryProvider.get(), helperProvider.get());
    }
}
