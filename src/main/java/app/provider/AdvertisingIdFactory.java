/*
 * Supplies the IntentChannelImpl returned by its companion getInstance for the injected Context.
 */
package app.provider;

import android.content.Context;

import app.intent.feed.IntentChannelImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class AdvertisingIdFactory implements Provider {
    public final Provider<Context> contextProvider;
    public AdvertisingIdFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        // requireNonNull turns a null instance into a NullPointerException with the given message,
        // so callers never receive null.
        return Objects.requireNonNull(IntentChannelImpl.Companion.getInstance(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
