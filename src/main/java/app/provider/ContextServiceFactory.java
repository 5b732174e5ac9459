/*
 * Creates a new GenrePreferences bound to the injected Context on every get() call, with no
 * caching in this class.
 */
package app.provider;

import android.content.Context;

import app.analytics.tracking.GenrePreferences;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        return new GenrePreferences(contextProvider.get());
    }
}
