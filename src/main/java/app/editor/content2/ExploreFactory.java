/*
 * Injection provider that builds a new ContentViewModel on every get from nine injected providers,
 * resolving each one only at that moment. One of them supplies SyncDraftWithRemoteUseCase, a type
 * that ExploreDataFactory produces, so a chain of providers can feed this one. create is a static
 * shortcut for the constructor. The raw Provider type makes get return Object, which callers must
 * cast.
 */
package app.editor.content2;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.comment.repository.ContentDataSource;
import app.comment.repository.ContentRepository;
import app.deeplink.DynamicLinkCreator;
import app.draft.publish.DraftRepository;
import app.storage.KeyValueStore;
import i.y.e6.user.repo.UserRepository;

import javax.inject.Provider;

public final class ExploreFactory implements Provider {
    public final Provider<Application> application;

    public final Provider<DraftRepository> userSession;

    public final Provider<ContentRepository> remoteSource;

    public final Provider<DynamicLinkCreator> contentRepository;

    public final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Its get is called once per ContentViewModel built here. If that provider creates a new
     * instance per call, each view model gets its own use case.
     */
    public final Provider<SyncDraftWithRemoteUseCase> exploreRepository;

    public final Provider<KeyValueStore> eventBus;

    public final Provider<UserRepository> sessionManager;

    public final Provider<ContentDataSource> navigator;

    /**
     * Only stores each provider without calling it, so constructing the factory resolves no
     * dependency.
     */
    public ExploreFactory(Provider<Application> application, Provider<DraftRepository> userSession, Provider<ContentRepository> remoteSource, Provider<DynamicLinkCreator> contentRepository, Provider<AnalyticsTracker> analyticsTracker, Provider<SyncDraftWithRemoteUseCase> exploreRepository, Provider<KeyValueStore> eventBus, Provider<UserRepository> sessionManager, Provider<ContentDataSource> navigator) {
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
     * Same as the constructor, with the parameters in identical order.
     */
    public static ExploreFactory create(Provider<Application> application,
                                        Provider<DraftRepository> userSession,
                                        Provider<ContentRepository> remoteSource,
                                        Provider<DynamicLinkCreator> contentRepository,
                                        Provider<AnalyticsTracker> analyticsTracker,
                                        Provider<SyncDraftWithRemoteUseCase> exploreRepository,
                                        Provider<KeyValueStore> eventBus,
                                        Provider<UserRepository> sessionManager,
                                        Provider<ContentDataSource> navigator) {
        return new ExploreFactory(application, userSession, remoteSource, contentRepository, analyticsTracker, exploreRepository, eventBus, sessionManager, navigator);
    }

    @Override
    public Object get() {
        // Every provider's get is called once here, in argument order. A failure in any provider
        // therefore surfaces on this call rather than when the factory is built.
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
