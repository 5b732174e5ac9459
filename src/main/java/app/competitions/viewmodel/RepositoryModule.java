/*
 * Builds a CompetitionsViewModel from ten use-case providers. The constructor, or the static
 * create method that only forwards to it, stores one provider per use case, and each get() call
 * asks every provider for an instance and passes them to the view model in the same order as the
 * fields. Whether two view models share a use case instance depends only on what each provider
 * returns; this class keeps no instances of its own.
 */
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
import javax.inject.Provider;

/**
 * Provider for CompetitionsViewModel; get() returns Object to match the raw Provider interface, so
 * callers must cast the result.
 */
public final class RepositoryModule implements Provider {
    /**
     * Each field holds a provider rather than a use case, so nothing is created until get() is
     * called.
     */
    public final Provider<LoadCompetitionListUseCase> loadCompetitionListProvider;

    public final Provider<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider;

    public final Provider<SyncCompetitionsUseCase> syncCompetitionsProvider;

    public final Provider<DailySyncCheckUseCase> dailySyncCheckProvider;

    public final Provider<LoadParticipatedCompUseCase> loadParticipatedCompProvider;

    public final Provider<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider;

    public final Provider<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider;

    public final Provider<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider;

    public final Provider<GoogleTranslateUseCase> googleTranslateProvider;

    public final Provider<IsCompetitionActiveUseCase> isCompetitionActiveProvider;

    /**
     * Every parameter has a distinct Provider type argument, so passing two providers in swapped
     * positions fails to compile instead of wiring the wrong use case.
     */
    public RepositoryModule(Provider<LoadCompetitionListUseCase> loadCompetitionListProvider, Provider<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider, Provider<SyncCompetitionsUseCase> syncCompetitionsProvider, Provider<DailySyncCheckUseCase> dailySyncCheckProvider, Provider<LoadParticipatedCompUseCase> loadParticipatedCompProvider, Provider<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider, Provider<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider, Provider<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider, Provider<GoogleTranslateUseCase> googleTranslateProvider, Provider<IsCompetitionActiveUseCase> isCompetitionActiveProvider) {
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
     * Adds no checks or caching; a null provider is stored as is and only fails later, when get()
     * calls it.
     */
    public static RepositoryModule create(Provider<LoadCompetitionListUseCase> loadCompetitionListProvider, Provider<LoadAllCompetitionsFlowUseCase> loadAllCompetitionsFlowProvider, Provider<SyncCompetitionsUseCase> syncCompetitionsProvider, Provider<DailySyncCheckUseCase> dailySyncCheckProvider, Provider<LoadParticipatedCompUseCase> loadParticipatedCompProvider, Provider<LoadCompetitionStatusUseCase> loadCompetitionStatusProvider, Provider<LoadCompetitionByIdUseCase> loadCompetitionByIdProvider, Provider<LoadCompetitionDetailUseCase> loadCompetitionDetailProvider, Provider<GoogleTranslateUseCase> googleTranslateProvider, Provider<IsCompetitionActiveUseCase> isCompetitionActiveProvider) {
        return new RepositoryModule(loadCompetitionListProvider, loadAllCompetitionsFlowProvider, syncCompetitionsProvider, dailySyncCheckProvider, loadParticipatedCompProvider, loadCompetitionStatusProvider, loadCompetitionByIdProvider, loadCompetitionDetailProvider, googleTranslateProvider, isCompetitionActiveProvider);
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so providers run in field order; if one throws,
        // the providers after it are never called and no view model is built.
        return new CompetitionsViewModel(this.loadCompetitionListProvider.get(), this.loadAllCompetitionsFlowProvider.get(), this.syncCompetitionsProvider.get(), this.dailySyncCheckProvider.get(), this.loadParticipatedCompProvider.get(), this.loadCompetitionStatusProvider.get(), this.loadCompetitionByIdProvider.get(), this.loadCompetitionDetailProvider.get(), this.googleTranslateProvider.get(), this.isCompetitionActiveProvider.get());
    }
}
