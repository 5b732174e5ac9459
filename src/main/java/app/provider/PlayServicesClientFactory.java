/*
 * Creates a Play Core AppUpdateManager for the injected Context through
 * AppUpdateManagerFactory.create. A null result is rejected with a NullPointerException carrying
 * the given message.
 */
package app.provider;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class PlayServicesClientFactory implements Provider {
    public final Provider<Context> contextProvider;

    public PlayServicesClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(AppUpdateManagerFactory.create(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
