package app.competitions.usecase;

import app.competition.data.CompetitionRepository;
import r.a.a;
import app.worker.b0;

/**
 * Supplies LoadParticipatedCompUseCase objects; every get() call builds a new one, passing the
 * repository first and the b0 second.
 */
public final class ShelfRepositoryFactory implements a {
    public final a<CompetitionRepository> dataSourceProvider;

    public final a<b0> scopeProvider;

    public ShelfRepositoryFactory(a<CompetitionRepository> dataSourceProvider, a<b0> scopeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new LoadParticipatedCompUseCase(this.dataSourceProvider.get(), this.scopeProvider.get());
    }
}
