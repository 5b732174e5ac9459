package app.competitions.usecase;

import app.competition.data.CompetitionRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadCompetitionStatusUseCase objects; every get() call builds a new one, passing the
 * repository first and the CoroutineDispatcher second.
 */
public final class CatalogRepositoryFactory implements Provider {
    public final Provider<CompetitionRepository> dataSourceProvider;

    public final Provider<CoroutineDispatcher> scopeProvider;

    public CatalogRepositoryFactory(Provider<CompetitionRepository> dataSourceProvider, Provider<CoroutineDispatcher> scopeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new LoadCompetitionStatusUseCase(this.dataSourceProvider.get(), this.scopeProvider.get());
    }
}
