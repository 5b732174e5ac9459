/*
 * Supplies ShouldRefreshUseCase instances through the javax.inject Provider contract, holding only
 * the two dependency providers so nothing is resolved when the factory is constructed.
 */
package app.obneto.usecase;

import javax.inject.Provider;

import app.auth.store.TokenStore;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a fresh ShouldRefreshUseCase, passing the TokenStore value before the CoroutineDispatcher
 * value.
 */
public final class ClientSchedulerFactory implements Provider<ShouldRefreshUseCase> {

    /**
     * Read on each get() for the TokenStore argument.
     */
    public final Provider<TokenStore> clientProvider;
    /**
     * Read on each get() for the dispatcher argument.
     */
    public final Provider<CoroutineDispatcher> schedulerProvider;

    public ClientSchedulerFactory(Provider<TokenStore> clientProvider, Provider<CoroutineDispatcher> schedulerProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ShouldRefreshUseCase get() {
        return new ShouldRefreshUseCase(clientProvider.get(), schedulerProvider.get());
    }
}
