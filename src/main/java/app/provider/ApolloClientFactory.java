/*
 * Prepares an ApolloClient.Builder aimed at AppConstants.GRAPHQL_URL and wired to a freshly built
 * OkHttpClient. It returns the builder unbuilt, so another provider can finish it.
 */
package app.provider;

import app.content.ui.AppConstants;
import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Provider {
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;

    public ApolloClientFactory(Provider<OkHttpClient.Builder> clientBuilderProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
    }

    @Override
    public Object get() {
        // Whatever timeouts, cache and interceptors the injected OkHttp builder carries end up in
        // this client, and so in its GraphQL requests.
        OkHttpClient client = clientBuilderProvider.get().build();
        ApolloClient.Builder builder  = ApolloClient.builder();
        builder.serverUrl(AppConstants.GRAPHQL_URL);
        builder.okHttpClient(client);
        return builder;
    }
}
