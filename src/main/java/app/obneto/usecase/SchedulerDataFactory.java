/*
 * Builds a new GetWordPromptsUseCase on each get(), passing the dispatcher before the repository,
 * which is the order its constructor takes; the constructor only stores the two providers.
 */
package app.obneto.usecase;

import javax.inject.Provider;

import app.di.obneto.ObneToRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerDataFactory implements Provider<GetWordPromptsUseCase> {

    public final Provider<CoroutineDispatcher> schedulerProvider;
    public final Provider<ObneToRepository> dataProvider;

    public SchedulerDataFactory(Provider<CoroutineDispatcher> schedulerProvider, Provider<ObneToRepository> dataProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public GetWordPromptsUseCase get() {
        return new GetWordPromptsUseCase(schedulerProvider.get(), dataProvider.get());
    }
}
