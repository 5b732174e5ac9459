package app.competitions.viewmodel;

import app.competitions.usecase.DailySyncCheckUseCase;
import app.competitions.usecase.GoogleTranslateUseCase;
import app.competitions.usecase.IsCompetitionActiveUseCase;
import app.competitions.usecase.LoadAllCompetitionsFlowUseCase;
import app.competitions.usecase.LoadCompetitionByIdUseCase;
import app.competitions.usecase.LoadCompetitionDetailUseCase;
import app.competitions.usecase.LoadCompetitionListUseCase;
import app.competitions.usecase.LoadCompetitionStatusUseCase;
import app.competitions.usecase.LoadParticipatedCompUseCase;
import app.competitions.usecase.SyncCompetitionsUseCase;
import r.a.a;

/**
 * Supplies CompetitionsViewModel objects built from ten use case providers. To add or remove a use
 * case, change the field, the constructor, create and get() together.
 */
public final class RepositoryModule implements a {
    public final a<LoadCompetitionListUseCase> loadCompetitionListProvider;

    public final a<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider;

    public final a<SyncCompetitionsUseCase> syncCompetitionsProvider;

    public final a<DailySyncCheckUseCase> dailySyncCheckProvider;

    public final a<LoadParticipatedCompUseCase> loadParticipatedCompProvider;

    public final a<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider;

    public final a<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider;

    public final a<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider;

    public final a<GoogleTranslateUseCase> googleTranslateProvider;

    public final a<IsCompetitionActiveUseCase> isCompetitionActiveProvider;

    public RepositoryModule(a<LoadCompetitionListUseCase> loadCompetitionListProvider, a<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider, a<SyncCompetitionsUseCase> syncCompetitionsProvider, a<DailySyncCheckUseCase> dailySyncCheckProvider, a<LoadParticipatedCompUseCase> loadParticipatedCompProvider, a<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider, a<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider, a<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider, a<GoogleTranslateUseCase> googleTranslateProvider, a<IsCompetitionActiveUseCase> isCompetitionActiveProvider) {
        this.loadCompetitionListProvider = loadCompetitionListProvider;
        this.loadAllCompetitionsFlowProvider = loadAllCompetitionsFlowProvider;
        this.syncCompetitionsProvider = syncCompetitionsProvider;
        this.dailySyncCheckProvider = dailySyncCheckProvider;
        this.loadParticipatedCompProvider = loadParticipatedCompProvider;
        this.loadCompetitionStatusProvider = loadCompetitionStatusProvider;
        this.loadCompetitionByIdProvider = loadCompetitionByIdProvider;
        this.loadCompetitionDetailProvider = loadCompetitionDetailProvider;
        this.googleTranslateProvider = googleTranslateProvider;
        this.isCompetitionActiveProvider = isCompetitionActiveProvider;
    }

    /**
     * Static counterpart of the constructor that takes the same ten providers in the same order.
     * Its parameter list must stay identical to the constructor's.
     */
    public static RepositoryModule create(a<LoadCompetitionListUseCase> loadCompetitionListProvider, a<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider, a<SyncCompetitionsUseCase> syncCompetitionsProvider, a<DailySyncCheckUseCase> dailySyncCheckProvider, a<LoadParticipatedCompUseCase> loadParticipatedCompProvider, a<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider, a<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider, a<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider, a<GoogleTranslateUseCase> googleTranslateProvider, a<IsCompetitionActiveUseCase> isCompetitionActiveProvider) {
        return new RepositoryModule(loadCompetitionListProvider, loadAllCompetitionsFlowProvider, syncCompetitionsProvider, dailySyncCheckProvider, loadParticipatedCompProvider, loadCompetitionStatusProvider, loadCompetitionByIdProvider, loadCompetitionDetailProvider, googleTranslateProvider, isCompetitionActiveProvider);
    }

    @Override
    public Object get() {
        // Every call builds a new view model and reads each of the ten providers exactly once. The
        // argument order here must follow the CompetitionsViewModel constructor.
        return new CompetitionsViewModel(this.loadCompetitionListProvider.get(), this.loadAllCompetitionsFlowProvider.get(), this.syncCompetitionsProvider.get(), this.dailySyncCheckProvider.get(), this.loadParticipatedCompProvider.get(), this.loadCompetitionStatusProvider.get(), this.loadCompetitionByIdProvider.get(), this.loadCompetitionDetailProvider.get(), this.googleTranslateProvider.get(), this.isCompetitionActiveProvider.get());
    }
}
