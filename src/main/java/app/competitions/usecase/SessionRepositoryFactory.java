package app.competitions.usecase;

import app.competition.data.CompetitionRepository;
import r.a.a;
import app.worker.b0;

/**
 * Supplies IsCompetitionActiveUseCase objects; every get() call builds a new one, passing the
 * repository first and the b0 second.
 */
public final class SessionRepositoryFactory implements a {
    public final a<CompetitionRepository> dataSourceProvider;

    public final a<b0> scopeProvider;

    public SessionRepositoryFactory(a<CompetitionRepository> dataSourceProvider, a<b0> scopeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new IsCompetitionActiveUseCase(this.dataSourceProvider.get(), this.scopeProvider.get());
    }
}
