/*
 * Assembles a SyncWordPromptsUseCase on demand from three injected providers, none of which is
 * read until get() runs. The constructor takes the repository provider first, but get() passes
 * repository, TokenStore and dispatcher in the use case's own argument order.
 */
package app.obneto.usecase;

import javax.inject.Provider;

import app.auth.store.TokenStore;
import app.di.obneto.ObneToRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientFactory implements Provider<SyncWordPromptsUseCase> {

    public final Provider<TokenStore> clientProvider;
    public final Provider<CoroutineDispatcher> schedulerProvider;
    public final Provider<ObneToRepository> dataProvider;

    public ClientFactory(Provider<ObneToRepository> _dataProvider, Provider<TokenStore> clientProvider, Provider<CoroutineDispatcher> schedulerProvider) {
        this.dataProvider = _dataProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SyncWordPromptsUseCase get() {
        // Builds a new use case on every call; whether the three arguments are shared between
        // calls depends on the providers.
        return new SyncWordPromptsUseCase(dataProvider.get(), clientProvider.get(), schedulerProvider.get());
    }
}
