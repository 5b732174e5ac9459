/*
 * Injection provider that builds a new ContentViewModel2 on every get call from six injected
 * providers. The providers are kept unresolved until then, so each get asks every provider for its
 * value anew. Whether instances are shared depends on those providers. create is a static shortcut
 * for the constructor.
 */
package app.editor.content2;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.comment.repository.ContentRepository;
import app.draft.publish.DraftRepository;
import app.keyword.data.KeywordDataSource;
import i.y.e6.user.repo.UserRepository;

import javax.inject.Provider;

public final class ExploreContentFactory implements Provider {

    public final Provider<Application> application;
    public final Provider<DraftRepository> userSession;
    public final Provider<KeywordDataSource> dataSource;
    public final Provider<ContentRepository> remoteSource;
    public final Provider<UserRepository> sessionManager;
    public final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Each argument is stored in the field at the same position, and no provider is called here.
     */
    public ExploreContentFactory(Provider<Application> application,
                                 Provider<DraftRepository> userSession,
                                 Provider<KeywordDataSource> dataSource,
                                 Provider<ContentRepository> remoteSource,
                                 Provider<UserRepository> sessionManager,
                                 Provider<AnalyticsTracker> analyticsTracker) {
        this.application = application;
        this.userSession = userSession;
        this.dataSource = dataSource;
        this.remoteSource = remoteSource;
        this.sessionManager = sessionManager;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Gives the same result as calling the constructor directly with these arguments in the same
     * order.
     */
    public static ExploreContentFactory create(Provider<Application> application,
                                               Provider<DraftRepository> userSession,
                                               Provider<KeywordDataSource> dataSource,
                                               Provider<ContentRepository> remoteSource,
                                               Provider<UserRepository> sessionManager,
                                               Provider<AnalyticsTracker> analyticsTracker) {
        return new ExploreContentFactory(application, userSession, dataSource, remoteSource, sessionManager, analyticsTracker);
    }

    @Override
    public Object get() {
        // Arguments go to ContentViewModel2 by position, in constructor order. Because the raw
        // Provider type is implemented, callers receive Object and must cast.
        return new ContentViewModel2(application.get(),
                userSession.get(),
                dataSource.get(),
                remoteSource.get(),
                sessionManager.get(),
                analyticsTracker.get());
    }
}
