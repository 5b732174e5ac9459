package app.obneto.viewmodel;

import app.obneto.usecase.GetWordPromptsUseCase;
import app.obneto.usecase.ShouldRefreshUseCase;
import app.obneto.usecase.SyncWordPromptsUseCase;

/**
 * Every get() calls get() on all three fields, so each view model receives whatever those fields
 * return at that moment.
 */
public final class AssemblyFactory implements r.a.a<ObneToViewModel> {

    public final r.a.a<SyncWordPromptsUseCase> syncWordPromptsProvider;
    public final r.a.a<ShouldRefreshUseCase> shouldRefreshProvider;
    public final r.a.a<GetWordPromptsUseCase> getWordPromptsProvider;

    public AssemblyFactory(r.a.a<SyncWordPromptsUseCase> syncWordPromptsProvider, r.a.a<ShouldRefreshUseCase> shouldRefreshProvider, r.a.a<GetWordPromptsUseCase> getWordPromptsProvider) {
        this.syncWordPromptsProvider = syncWordPromptsProvider;
        this.shouldRefreshProvider = shouldRefreshProvider;
        this.getWordPromptsProvider = getWordPromptsProvider;
    }

    @Override
    public ObneToViewModel get() {
        // Argument order is sync, should-refresh, get, matching the constructor by position.
        return new ObneToViewModel(syncWordPromptsProvider.get(), shouldRefreshProvider.get(), getWordPromptsProvider.get());
    }
}
