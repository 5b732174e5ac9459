/*
 * Creates an OkHttp response Cache stored in the Context's cache directory.
 */
package app.provider;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Provider {
    public final Provider<Context> contextProvider;

    public CacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The size limit is given in bytes: 10485760 = 10 × 1024 × 1024, i.e. 10 MiB.
        return new Cache(context.getCacheDir(), 10485760);
    }
}
