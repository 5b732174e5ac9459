package app.obneto.usecase;

import app.auth.store.TokenStore;

import app.worker.b0;

/**
 * Each get() builds a fresh ShouldRefreshUseCase, passing the TokenStore value before the b0
 * value.
 */
public final class ClientSchedulerFactory implements r.a.a<ShouldRefreshUseCase> {

    public final r.a.a<TokenStore> clientProvider;
    public final r.a.a<b0> schedulerProvider;

    public ClientSchedulerFactory(r.a.a<TokenStore> clientProvider, r.a.a<b0> schedulerProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ShouldRefreshUseCase get() {
        return new ShouldRefreshUseCase(clientProvider.get(), schedulerProvider.get());
    }
}
