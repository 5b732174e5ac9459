package app.comments.viewmodel;

import android.app.Application;

import app.comment.repository.ContentRepository;

/**
 * Builds a new CommentsViewModel on every get() call, reading the application first and then the
 * repository from their providers.
 */
public final class ApplicationViewModelFactory implements r.a.a {
    public final r.a.a<Application> applicationProvider;
    public final r.a.a<ContentRepository> mainViewModelProvider;

    public ApplicationViewModelFactory(r.a.a<Application> applicationProvider, r.a.a<ContentRepository> mainViewModelProvider) {
        this.applicationProvider = applicationProvider;
        this.mainViewModelProvider = mainViewModelProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        // mainViewModelProvider yields a ContentRepository, and it becomes the view model's second
        // constructor argument.
        ContentRepository mainViewModel = this.mainViewModelProvider.get();
        return new CommentsViewModel(application, mainViewModel);
    }
}
