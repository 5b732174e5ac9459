/*
 * Builds a TokenAuthInterceptor whose token comes from the user token stored in
 * EncryptedSessionStore for the injected Context.
 */
package app.provider;

import android.content.Context;

import app.graphql.model.UserToken;
import app.data.session.EncryptedSessionStore;
import app.network.auth.TokenAuthInterceptor;

import javax.inject.Provider;

public final class AnalyticsConfigFactory implements Provider {
  public final Provider<Context> contextProvider;

  public AnalyticsConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    TokenAuthInterceptor interceptor = new TokenAuthInterceptor();
    UserToken userToken = EncryptedSessionStore.Companion.getInstance(context).getUserToken();
    // With no stored user token, the interceptor's token field keeps its default. The token is
    // read once here, and this method does not refresh it later.
    if (userToken != null) {
      interceptor.token = userToken.getToken();
    }
    return interceptor;
  }
}
