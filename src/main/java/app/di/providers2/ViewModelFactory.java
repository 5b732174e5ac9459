package app.di.providers2;

import app.di.factories2.GetChronologicalContentUseCase;
import app.di.factories2.GetNewerContentUseCase;
import app.di.factories2.HomeFeedFirstChronological;
import app.di.factories2.LoadUnreadContentUseCase;
import app.di.factories2.ShouldSyncHomeFeedUseCase;

import i.y.e6.user.repo.UserRepository;

public final class ViewModelFactory implements r.a.a {
    public final r.a.a<HomeFeedFirstChronological> contentProvider;
    public final r.a.a<GetChronologicalContentUseCase> storeProvider;
    public final r.a.a<GetNewerContentUseCase> syncProvider;
    public final r.a.a<UserRepository> dispatcherProvider;
    public final r.a.a<LoadUnreadContentUseCase> sessionProvider;
    public final r.a.a<ShouldSyncHomeFeedUseCase> profileProvider;

    /**
     * Field names do not follow the types. contentProvider gives HomeFeedFirstChronological,
     * storeProvider gives GetChronologicalContentUseCase and syncProvider gives
     * GetNewerContentUseCase. dispatcherProvider gives UserRepository, sessionProvider gives
     * LoadUnreadContentUseCase and profileProvider gives ShouldSyncHomeFeedUseCase.
     */
    public ViewModelFactory(r.a.a<HomeFeedFirstChronological> contentProvider,
                            r.a.a<GetChronologicalContentUseCase> storeProvider, r.a.a<GetNewerContentUseCase> syncProvider,
                            r.a.a<UserRepository> dispatcherProvider, r.a.a<LoadUnreadContentUseCase> sessionProvider,
                            r.a.a<ShouldSyncHomeFeedUseCase> profileProvider) {
        this.contentProvider = contentProvider;
        this.storeProvider = storeProvider;
        this.syncProvider = syncProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Every call creates a new HomeViewModel. The six dependencies must be passed in its
     * constructor order.
     */
    @Override
    public Object get() {
        HomeFeedFirstChronological homeFeedFirstChronological = contentProvider.get();
        GetChronologicalContentUseCase getChronologicalContentUseCase = storeProvider.get();
        GetNewerContentUseCase getNewerContentUseCase = syncProvider.get();
        UserRepository userRepository = dispatcherProvider.get();
        LoadUnreadContentUseCase loadUnreadContentUseCase = sessionProvider.get();
        ShouldSyncHomeFeedUseCase shouldSyncHomeFeedUseCase = profileProvider.get();
        return new HomeViewModel(homeFeedFirstChronological, getChronologicalContentUseCase, getNewerContentUseCase,
                userRepository, loadUnreadContentUseCase, shouldSyncHomeFeedUseCase);
    }

}
