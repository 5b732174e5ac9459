/*
 * Configures an OkHttpClient.Builder with two-minute timeouts, a response cache and two
 * interceptors. It returns the builder unbuilt, so each consumer calls build() itself.
 */
package app.provider;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.network.auth.BasicAuthInterceptor;
import app.network.auth.TokenAuthInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientBuilderFactory implements Provider {
    public final Provider<Cache> cacheProvider;
    /**
     * Supplies the TokenAuthInterceptor, which is added first.
     */
    public final Provider<TokenAuthInterceptor> headerInterceptorProvider;
    /**
     * Supplies the BasicAuthInterceptor, which is added second.
     */
    public final Provider<BasicAuthInterceptor> retryInterceptorProvider;

    public HttpClientBuilderFactory(Provider<Cache> cacheProvider,
                                    Provider<TokenAuthInterceptor> headerInterceptorProvider,
                                    Provider<BasicAuthInterceptor> retryInterceptorProvider) {
        this.cacheProvider = cacheProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
    }

    @Override
    public Object get() {
        Cache cache = cacheProvider.get();
        TokenAuthInterceptor headerInterceptor = headerInterceptorProvider.get();
        BasicAuthInterceptor retryInterceptor = retryInterceptorProvider.get();
        // A new builder is made on each call, so changes one consumer makes to its builder do not
        // reach another consumer's builder.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .cache(cache);
        // OkHttp runs application interceptors in the order they were added, so the token
        // interceptor handles each request before the basic-auth one does.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(retryInterceptor);
        return builder;
    }
}
