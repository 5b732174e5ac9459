/*
 * Turns the ApolloClient.Builder from its provider into a finished ApolloClient by calling build()
 * on each get().
 */
package app.provider;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class ApolloClientAdapterFactory implements Provider {
    public final Provider<ApolloClient.Builder> apolloFactoryProvider;

    public ApolloClientAdapterFactory(Provider<ApolloClient.Builder> apolloFactoryProvider) {
        this.apolloFactoryProvider = apolloFactoryProvider;
    }

    @Override
    public Object get() {
        return apolloFactoryProvider.get().build();
    }
}
