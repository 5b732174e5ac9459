package app.editor.content2;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.comment.repository.ContentDataSource;
import app.comment.repository.ContentRepository;
import app.deeplink.DynamicLinkCreator;
import app.draft.publish.DraftRepository;
import app.keyvalue.KeyValueStore;
import i.y.e6.user.repo.UserRepository;

import r.a.a;

/**
 * Each get() call builds a new ContentViewModel from the nine injected sources.
 */
public final class ExploreFactory implements a {
    public final a<Application> application;

    public final a<DraftRepository> userSession;

    public final a<ContentRepository> remoteSource;

    public final a<DynamicLinkCreator> contentRepository;

    public final a<AnalyticsTracker> analyticsTracker;

    public final a<SyncDraftWithRemoteUseCase> exploreRepository;

    public final a<KeyValueStore> eventBus;

    public final a<UserRepository> sessionManager;

    public final a<ContentDataSource> navigator;

    /**
     * Field names do not follow the types they hold, so match fields to constructor arguments by
     * generic type, not by name.
     */
    public ExploreFactory(a<Application> application, a<DraftRepository> userSession, a<ContentRepository> remoteSource, a<DynamicLinkCreator> contentRepository, a<AnalyticsTracker> analyticsTracker, a<SyncDraftWithRemoteUseCase> exploreRepository, a<KeyValueStore> eventBus, a<UserRepository> sessionManager, a<ContentDataSource> navigator) {
        this.application = application;
        this.userSession = userSession;
        this.remoteSource = remoteSource;
        this.contentRepository = contentRepository;
        this.analyticsTracker = analyticsTracker;
        this.exploreRepository = exploreRepository;
        this.eventBus = eventBus;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
    }

    /**
     * Static creator, same as calling the constructor directly with the arguments in the same
     * order.
     */
    public static ExploreFactory create(a<Application> application,
                                        a<DraftRepository> userSession,
                                        a<ContentRepository> remoteSource,
                                        a<DynamicLinkCreator> contentRepository,
                                        a<AnalyticsTracker> analyticsTracker,
                                        a<SyncDraftWithRemoteUseCase> exploreRepository,
                                        a<KeyValueStore> eventBus,
                                        a<UserRepository> sessionManager,
                                        a<ContentDataSource> navigator) {
        return new ExploreFactory(application, userSession, remoteSource, contentRepository, analyticsTracker, exploreRepository, eventBus, sessionManager, navigator);
    }

    @Override
    public Object get() {
        // Arguments are positional and must stay in this type order: Application, DraftRepository,
        // ContentRepository, DynamicLinkCreator, AnalyticsTracker, SyncDraftWithRemoteUseCase,
        // KeyValueStore, UserRepository, ContentDataSource.
        return new ContentViewModel(application.get(),
                userSession.get(),
                remoteSource.get(),
                contentRepository.get(),
                analyticsTracker.get(),
                exploreRepository.get(),
                eventBus.get(),
                sessionManager.get(),
                navigator.get());
    }
}
