package app.editor.content2;

import android.app.Application;

import app.analytics.tracking.AnalyticsTracker;
import app.comment.repository.ContentRepository;
import app.draft.publish.DraftRepository;
import app.keyword.data.KeywordDataSource;
import i.y.e6.user.repo.UserRepository;

import r.a.a;

/**
 * Each get() call builds a new ContentViewModel2 from six injected sources.
 */
public final class ExploreContentFactory implements a {

    public final a<Application> application;
    public final a<DraftRepository> userSession;
    public final a<KeywordDataSource> dataSource;
    public final a<ContentRepository> remoteSource;
    public final a<UserRepository> sessionManager;
    public final a<AnalyticsTracker> analyticsTracker;

    public ExploreContentFactory(a<Application> application,
                                 a<DraftRepository> userSession,
                                 a<KeywordDataSource> dataSource,
                                 a<ContentRepository> remoteSource,
                                 a<UserRepository> sessionManager,
                                 a<AnalyticsTracker> analyticsTracker) {
        this.application = application;
        this.userSession = userSession;
        this.dataSource = dataSource;
        this.remoteSource = remoteSource;
        this.sessionManager = sessionManager;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Static creator with the same argument order as the constructor.
     */
    public static ExploreContentFactory create(a<Application> application,
                                               a<DraftRepository> userSession,
                                               a<KeywordDataSource> dataSource,
                                               a<ContentRepository> remoteSource,
                                               a<UserRepository> sessionManager,
                                               a<AnalyticsTracker> analyticsTracker) {
        return new ExploreContentFactory(application, userSession, dataSource, remoteSource, sessionManager, analyticsTracker);
    }

    @Override
    public Object get() {
        // Arguments are positional in the order Application, DraftRepository, KeywordDataSource,
        // ContentRepository, UserRepository, AnalyticsTracker; reordering fields here changes
        // which value the view model receives.
        return new ContentViewModel2(application.get(),
                userSession.get(),
                dataSource.get(),
                remoteSource.get(),
                sessionManager.get(),
                analyticsTracker.get());
    }
}
