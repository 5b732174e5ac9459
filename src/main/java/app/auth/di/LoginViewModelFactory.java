/*
 * Creates a new AuthViewModel on every get() call, reading the application, the auth repository
 * and the analytics tracker from their providers only at that point. Each instance therefore gets
 * whatever those providers return then.
 */
package app.auth.di;

import javax.inject.Provider;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.auth.data.AuthRepository;

/**
 * Provides {@link AuthViewModel} instances built from the injected dependencies.
 */
public final class LoginViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<AnalyticsTracker> serviceProvider;

    public LoginViewModelFactory(Provider<Application> applicationProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AnalyticsTracker> serviceProvider) {
        this.applicationProvider = applicationProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Declared on the raw Provider type, so the result is typed Object and callers cast it.
     */
    @Override
    public Object get() {
        return new AuthViewModel(this.applicationProvider.get(),
                this.authRepositoryProvider.get(), this.serviceProvider.get());
    }
}
