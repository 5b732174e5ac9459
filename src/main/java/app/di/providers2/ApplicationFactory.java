/*
 * Acts as a raw javax.inject.Provider that assembles a new FeedViewModel on each get() call. It
 * passes in the Application plus a content repository, a user repository and a content data
 * source, each taken from its own provider.
 */
package app.di.providers2;

import android.app.Application;

import app.comment.repository.ContentDataSource;
import app.comment.repository.ContentRepository;

import i.y.e6.user.repo.UserRepository;

public final class ApplicationFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * The field names do not follow the types. configProvider supplies the ContentRepository,
     * dispatcherProvider the UserRepository and settingsProvider the ContentDataSource.
     */
    public final javax.inject.Provider<ContentRepository> configProvider;
    public final javax.inject.Provider<UserRepository> dispatcherProvider;
    public final javax.inject.Provider<ContentDataSource> settingsProvider;

    public ApplicationFactory(javax.inject.Provider<Application> applicationProvider,
                              javax.inject.Provider<ContentRepository> configProvider, javax.inject.Provider<UserRepository> dispatcherProvider,
                              javax.inject.Provider<ContentDataSource> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // All four providers are resolved before the constructor runs, in the same order as
        // FeedViewModel's parameters. The Object result has to be cast by the caller.
        Application application = applicationProvider.get();
        ContentRepository contentRepository = configProvider.get();
        UserRepository userRepository = dispatcherProvider.get();
        ContentDataSource contentDataSource = settingsProvider.get();
        return new FeedViewModel(application, contentRepository, userRepository, contentDataSource);
    }

}
