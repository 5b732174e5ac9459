/*
 * Hands out the MixpanelTracker from its companion getInstance for the injected Context. A null
 * instance raises NullPointerException with the given message instead of being returned.
 */
package app.provider;

import android.content.Context;

import app.analytics.tracking.MixpanelTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public TrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        return Objects.requireNonNull(MixpanelTracker.Companion.getInstance(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
