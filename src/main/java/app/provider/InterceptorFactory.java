package app.provider;

import app.network.auth.BasicAuthInterceptor;

import javax.inject.Provider;

/**
 * Every get() creates a new BasicAuthInterceptor. InterceptorHolder shares the factory, not the
 * interceptor.
 */
public final class InterceptorFactory implements Provider {
    @Override
    public Object get() {
        return new BasicAuthInterceptor();
    }

    public static final class InterceptorHolder {
        public static final InterceptorFactory instance = new InterceptorFactory();
    }
}
