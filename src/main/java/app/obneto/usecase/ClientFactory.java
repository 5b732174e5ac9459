package app.obneto.usecase;

import app.auth.store.TokenStore;
import app.di.obneto.ObneToRepository;

import app.worker.b0;

public final class ClientFactory implements r.a.a<SyncWordPromptsUseCase> {

    public final r.a.a<TokenStore> clientProvider;
    public final r.a.a<b0> schedulerProvider;
    public final r.a.a<ObneToRepository> dataProvider;

    /**
     * The repository comes first here, unlike the field order, so callers must follow this
     * parameter order and not the declaration order.
     */
    public ClientFactory(r.a.a<ObneToRepository> _dataProvider, r.a.a<TokenStore> clientProvider, r.a.a<b0> schedulerProvider) {
        this.dataProvider = _dataProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SyncWordPromptsUseCase get() {
        // A new use case on every call, with arguments in data, client, scheduler order.
        return new SyncWordPromptsUseCase(dataProvider.get(), clientProvider.get(), schedulerProvider.get());
    }
}
