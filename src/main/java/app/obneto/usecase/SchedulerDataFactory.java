package app.obneto.usecase;

import app.di.obneto.ObneToRepository;

import app.worker.b0;

/**
 * Each get() reads both fields and builds a new GetWordPromptsUseCase, so nothing is cached here;
 * the scheduler value goes first.
 */
public final class SchedulerDataFactory implements r.a.a<GetWordPromptsUseCase> {

    public final r.a.a<b0> schedulerProvider;
    public final r.a.a<ObneToRepository> dataProvider;

    public SchedulerDataFactory(r.a.a<b0> schedulerProvider, r.a.a<ObneToRepository> dataProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public GetWordPromptsUseCase get() {
        return new GetWordPromptsUseCase(schedulerProvider.get(), dataProvider.get());
    }
}
