/*
 * Subclass of i.d.a.k_2 whose l creates GlideRequestBuilder instances. m, n and p cast the
 * parent's results to that class, q and r start from n(), and u brings options of any type into
 * GlideRequestOptions.
 */
package app.content.ui;

import android.content.Context;
import android.net.Uri;

public class GlideRequestManager extends i.d.a.k_2 {
  public GlideRequestManager(i.d.a.c glide_, i.d.a.p.l_2 glideLifecycle, i.d.a.p.q_2 requestTracker, Context context) {
    super(glide_, glideLifecycle, requestTracker, context);
  }

  @Override
  public i.d.a.j l (Class resourceType) {
    return new GlideRequestBuilder<>(j_2, this, resourceType, k);
  }

  @Override
  public i.d.a.j m () {
    return (GlideRequestBuilder) super.m ();
  }

  @Override
  public i.d.a.j n () {
    return (GlideRequestBuilder) super.n ();
  }

  @Override
  public i.d.a.j p () {
    return (GlideRequestBuilder) super.p ();
  }

  @Override
  public i.d.a.j q (Uri uri) {
    // Both q and r build on n(); r calls T directly, which the builder's S also reaches.
    return (GlideRequestBuilder) n ().Q (uri);
  }

  @Override
  public i.d.a.j r (String url) {
    return (GlideRequestBuilder) n ().T (url);
  }

  @Override
  public void u (i.d.a.s.f options) {
    // Options of another type are copied into the app's own options type first.
    if (options instanceof GlideRequestOptions) {
      super.u (options);
    } else {
      super.u (new GlideRequestOptions().applyOptions(options));
    }
  }
}
