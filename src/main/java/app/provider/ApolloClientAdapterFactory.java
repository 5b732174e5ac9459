package app.provider;

import javax.inject.Provider;

/**
 * Returns whatever a() yields on the i.a.a.c.a object from apolloFactoryProvider, once per call.
 */
public final class ApolloClientAdapterFactory implements Provider {
    public final Provider<i.a.a.c.a> apolloFactoryProvider;

    public ApolloClientAdapterFactory(Provider<i.a.a.c.a> apolloFactoryProvider) {
        this.apolloFactoryProvider = apolloFactoryProvider;
    }

    @Override
    public Object get() {
        return apolloFactoryProvider.get().a();
    }
}
