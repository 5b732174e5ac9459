/*
 * Combines two AnalyticsTracker instances into one new CompositeAnalyticsTracker by adding both to
 * its listeners.
 */
package app.provider;

import app.analytics.tracking.AnalyticsTracker;
import app.analytics.tracking.CompositeAnalyticsTracker;

import javax.inject.Provider;

public final class InterceptorListFactory implements Provider {
    /**
     * Both providers have the same type, so only constructor position tells them apart; the first
     * one is added first.
     */
    public final Provider<AnalyticsTracker> firstListenerProvider;
    public final Provider<AnalyticsTracker> secondListenerProvider;

    public InterceptorListFactory(Provider<AnalyticsTracker> firstListenerProvider, 
                                  Provider<AnalyticsTracker> secondListenerProvider) {
        this.firstListenerProvider = firstListenerProvider;
        this.secondListenerProvider = secondListenerProvider;
    }

    @Override
    public Object get() {
        AnalyticsTracker first = firstListenerProvider.get();
        AnalyticsTracker second = secondListenerProvider.get();
        CompositeAnalyticsTracker tracker = new CompositeAnalyticsTracker();
        // No duplicate check is made, so if both providers return the same tracker, it is passed
        // to add twice.
        tracker.listeners.add(first);
        tracker.listeners.add(second);
        return tracker;
    }
}
