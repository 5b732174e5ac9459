/*
 * Builds a new ObneToViewModel on each get() from three use-case providers, whose types match what
 * ClientFactory, ClientSchedulerFactory and SchedulerDataFactory implement. get() pulls one
 * instance from each in sync, should-refresh, get order, matching the view model's constructor, so
 * the use cases are created along with the view model.
 */
package app.obneto.viewmodel;

import javax.inject.Provider;

import app.obneto.usecase.GetWordPromptsUseCase;
import app.obneto.usecase.ShouldRefreshUseCase;
import app.obneto.usecase.SyncWordPromptsUseCase;

public final class AssemblyFactory implements Provider<ObneToViewModel> {

    public final Provider<SyncWordPromptsUseCase> syncWordPromptsProvider;
    public final Provider<ShouldRefreshUseCase> shouldRefreshProvider;
    public final Provider<GetWordPromptsUseCase> getWordPromptsProvider;

    public AssemblyFactory(Provider<SyncWordPromptsUseCase> syncWordPromptsProvider, Provider<ShouldRefreshUseCase> shouldRefreshProvider, Provider<GetWordPromptsUseCase> getWordPromptsProvider) {
        this.syncWordPromptsProvider = syncWordPromptsProvider;
        this.shouldRefreshProvider = shouldRefreshProvider;
        this.getWordPromptsProvider = getWordPromptsProvider;
    }

    @Override
    public ObneToViewModel get() {
        return new ObneToViewModel(syncWordPromptsProvider.get(), shouldRefreshProvider.get(), getWordPromptsProvider.get());
    }
}
