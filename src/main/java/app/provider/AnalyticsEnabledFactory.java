/*
 * Fetches the FirebaseAnalyticsTracker for the injected Context, switches Firebase analytics
 * collection on, and returns that same tracker.
 */
package app.provider;

import android.content.Context;

import app.analytics.tracking.FirebaseAnalyticsTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsEnabledFactory implements Provider {
    public final Provider<Context> contextProvider;
    public AnalyticsEnabledFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        Context context = contextProvider.get();
        FirebaseAnalyticsTracker tracker = FirebaseAnalyticsTracker.Companion.getInstance(context);
        // A null tracker stops here with a message-less NullPointerException, before its
        // firebaseAnalytics field is touched.
        Objects.requireNonNull(tracker);
        // The flag is fixed at true, so each get() call turns collection on and logs that value.
        Boolean enabled = Boolean.TRUE;
        timber.log.Timber.d("Setting Analytics enabled: " + enabled, new Object[0]);
        tracker.firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
        return tracker;
    }
}
