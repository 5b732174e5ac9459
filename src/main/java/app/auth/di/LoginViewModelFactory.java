package app.auth.di;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.auth.data.AuthRepository;

/**
 * Provides {@link AuthViewModel} instances built from the injected dependencies.
 */
public final class LoginViewModelFactory implements r.a.a {
    public final r.a.a<Application> applicationProvider;
    public final r.a.a<AuthRepository> authRepositoryProvider;
    public final r.a.a<AnalyticsTracker> serviceProvider;

    public LoginViewModelFactory(r.a.a<Application> applicationProvider,
            r.a.a<AuthRepository> authRepositoryProvider,
            r.a.a<AnalyticsTracker> serviceProvider) {
        this.applicationProvider = applicationProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        // Creates a new AuthViewModel on every call from the current provider values, passed in
        // application, repository, tracker order.
        return new AuthViewModel(this.applicationProvider.get(),
                this.authRepositoryProvider.get(), this.serviceProvider.get());
    }
}
