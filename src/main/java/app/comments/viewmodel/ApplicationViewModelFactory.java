/*
 * Supplies a CommentsViewModel on demand. Each get() call pulls an Application and a
 * ContentRepository from the two injected providers and builds a new view model from them, so
 * nothing is cached between calls.
 */
package app.comments.viewmodel;

import android.app.Application;

import app.comment.repository.ContentRepository;

public final class ApplicationViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Despite its name, this yields the ContentRepository passed as the view model's second
     * constructor argument.
     */
    public final javax.inject.Provider<ContentRepository> mainViewModelProvider;

    public ApplicationViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ContentRepository> mainViewModelProvider) {
        this.applicationProvider = applicationProvider;
        this.mainViewModelProvider = mainViewModelProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ContentRepository mainViewModel = this.mainViewModelProvider.get();
        return new CommentsViewModel(application, mainViewModel);
    }
}
