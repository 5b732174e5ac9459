/*
 * Subclass of i.d.a.j that overrides many parent methods so each returns a GlideRequestBuilder.
 * Most call the parent method of the same name and cast the result, which throws
 * ClassCastException if the parent returns another type. A few reroute instead: Q, R and S call T,
 * z calls B with true, b calls G_2, e calls C, and f_4 returns clone(). GlideRequestManager.l
 * creates these builders.
 */
package app.content.ui;

import android.content.Context;
import android.net.Uri;

public class GlideRequestBuilder<TranscodeType> extends i.d.a.j<TranscodeType> implements Cloneable {

  public GlideRequestBuilder(i.d.a.c glide, i.d.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public i.d.a.j P(i.d.a.s.e requestListener) {
    return (GlideRequestBuilder) super.P(requestListener);
  }

  @Override
  public i.d.a.s.a E(boolean sizeMultiplier) {
    return (GlideRequestBuilder) super.E(sizeMultiplier);
  }

  @Override
  public i.d.a.j G_2(i.d.a.s.a other) {
    return (GlideRequestBuilder) super.G_2(other);
  }

  /**
   * Q, R and S differ only in argument type and all call T, so the parent's own Q, R and S are
   * bypassed.
   */
  @Override
  public i.d.a.j Q(Uri uri) {
    return (GlideRequestBuilder) T(uri);
  }

  @Override
  public i.d.a.j R(Object obj) {
    return (GlideRequestBuilder) T(obj);
  }

  @Override
  public i.d.a.j S(String obj) {
    return (GlideRequestBuilder) T(obj);
  }

  @Override
  public i.d.a.j V(i.d.a.j thumbnail) {
    return (GlideRequestBuilder) super.V(thumbnail);
  }

  @Override
  public i.d.a.j W(i.d.a.l_2 transitionOptions) {
    return (GlideRequestBuilder) super.W(transitionOptions);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public i.d.a.j F(i.d.a.s.e requestListener) {
    return (GlideRequestBuilder) super.F(requestListener);
  }

  @Override
  public i.d.a.s.a i(Class resourceClass) {
    return (GlideRequestBuilder) super.i(resourceClass);
  }

  @Override
  public i.d.a.s.a k(i.d.a.o.t.k_2 diskCacheStrategy) {
    return (GlideRequestBuilder) super.k(diskCacheStrategy);
  }

  @Override
  public i.d.a.s.a l(i.d.a.o.v.c.l_2 downsampleStrategy) {
    return (GlideRequestBuilder) super.l(downsampleStrategy);
  }

  @Override
  public i.d.a.s.a o() {
    return (GlideRequestBuilder) super.o();
  }

  @Override
  public i.d.a.s.a p() {
    return (GlideRequestBuilder) super.p();
  }

  @Override
  public i.d.a.s.a q() {
    return (GlideRequestBuilder) super.q();
  }

  @Override
  public i.d.a.s.a s(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder) super.s(overrideWidth, overrideHeight);
  }

  @Override
  public i.d.a.s.a t(i.d.a.h priority) {
    return (GlideRequestBuilder) super.t(priority);
  }

  @Override
  public i.d.a.s.a v(i.d.a.o.m_2 option, Object value) {
    return (GlideRequestBuilder) super.v(option, value);
  }

  @Override
  public i.d.a.s.a w(i.d.a.o.l_2 signature) {
    return (GlideRequestBuilder) super.w(signature);
  }

  @Override
  public i.d.a.s.a x(boolean isMemoryCacheable) {
    return (GlideRequestBuilder) super.x(isMemoryCacheable);
  }

  @Override
  public i.d.a.s.a f_4() {
    return clone();
  }

  @Override
  public i.d.a.s.a z(i.d.a.o.r_2 transformation) {
    return (GlideRequestBuilder) B(transformation, true);
  }

  /**
   * b does not call the parent's b but the parent's G_2, exactly as the G_2 override above does,
   * so the two overrides act alike.
   */
  @Override
  public i.d.a.s.a b(i.d.a.s.a other) {
    return (GlideRequestBuilder) super.G_2(other);
  }

  /**
   * A fresh i.d.a.o.v.c.i_2 and the static field c of i.d.a.o.v.c.l_2 are passed to C on every
   * call.
   */
  @Override
  public i.d.a.s.a e() {
    return (GlideRequestBuilder) C(i.d.a.o.v.c.l_2.c, new i.d.a.o.v.c.i_2());
  }
}
