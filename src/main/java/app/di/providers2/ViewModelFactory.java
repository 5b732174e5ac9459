/*
 * Acts as a raw javax.inject.Provider that assembles a new HomeViewModel on each get() call. It
 * gathers four use cases of the kinds built by the factories in app.di.factories2, plus a
 * UserRepository, each from its own provider. Every dependency is resolved fresh per call. The
 * instances handed over are whatever the supplied providers return.
 */
package app.di.providers2;

import app.di.factories2.GetChronologicalContentUseCase;
import javax.inject.Provider;
import app.di.factories2.GetNewerContentUseCase;
import app.di.factories2.HomeFeedFirstChronological;
import app.di.factories2.LoadUnreadContentUseCase;
import app.di.factories2.ShouldSyncHomeFeedUseCase;

import i.y.e6.user.repo.UserRepository;

public final class ViewModelFactory implements Provider {
    /**
     * Several field names do not match their types. storeProvider yields
     * GetChronologicalContentUseCase, syncProvider yields GetNewerContentUseCase,
     * dispatcherProvider yields UserRepository, sessionProvider yields LoadUnreadContentUseCase
     * and profileProvider yields ShouldSyncHomeFeedUseCase.
     */
    public final Provider<HomeFeedFirstChronological> contentProvider;
    public final Provider<GetChronologicalContentUseCase> storeProvider;
    public final Provider<GetNewerContentUseCase> syncProvider;
    public final Provider<UserRepository> dispatcherProvider;
    public final Provider<LoadUnreadContentUseCase> sessionProvider;
    public final Provider<ShouldSyncHomeFeedUseCase> profileProvider;

    public ViewModelFactory(Provider<HomeFeedFirstChronological> contentProvider,
                            Provider<GetChronologicalContentUseCase> storeProvider, Provider<GetNewerContentUseCase> syncProvider,
                            Provider<UserRepository> dispatcherProvider, Provider<LoadUnreadContentUseCase> sessionProvider,
                            Provider<ShouldSyncHomeFeedUseCase> profileProvider) {
        this.contentProvider = contentProvider;
        this.storeProvider = storeProvider;
        this.syncProvider = syncProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public Object get() {
        // The six lookups run in HomeViewModel's parameter order. A failure in any provider stops
        // construction before the view model exists.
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
