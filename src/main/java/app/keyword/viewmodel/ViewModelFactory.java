package app.keyword.viewmodel;

import android.app.Application;

import app.content.ui.AppExecutors;
import app.keyword.data.KeywordDataSource;

import r.a.a;

/**
 * Provider that constructs a fresh KeywordManipulationViewModel on every get(), with application,
 * repository and executors taken from its three providers.
 */
public final class ViewModelFactory implements a {
    public final a<Application> applicationProvider;
    public final a<KeywordDataSource> repositoryProvider;
    public final a<AppExecutors> sessionProvider;

    public ViewModelFactory(
            a<Application> applicationProvider,
            a<KeywordDataSource> repositoryProvider,
            a<AppExecutors> sessionProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        final Application application = applicationProvider.get();
        final KeywordDataSource repository = repositoryProvider.get();
        // Each provider is resolved once per get() call.
        final AppExecutors session = sessionProvider.get();

        return new KeywordManipulationViewModel(application, repository, session);
    }
}
