/*
 * javax.inject Provider that builds a KeywordManipulationViewModel from the application, the
 * keyword data source and the app executors.
 */
package app.keyword.viewmodel;

import android.app.Application;

import app.content.ui.AppExecutors;
import app.keyword.data.KeywordDataSource;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<KeywordDataSource> repositoryProvider;
    public final Provider<AppExecutors> sessionProvider;

    public ViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<KeywordDataSource> repositoryProvider,
            Provider<AppExecutors> sessionProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Every call pulls fresh values from the three providers and returns a new view model; nothing
     * is kept here, so any reuse across calls has to come from whoever calls get.
     */
    @Override
    public Object get() {
        final Application application = applicationProvider.get();
        final KeywordDataSource repository = repositoryProvider.get();
        final AppExecutors session = sessionProvider.get();

        return new KeywordManipulationViewModel(application, repository, session);
    }
}
