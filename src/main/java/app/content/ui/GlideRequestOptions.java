/*
 * Subclass of i.d.a.s.f whose overrides mostly call the parent method of the same name and cast
 * the result to GlideRequestOptions, so chained calls keep this type. GlideRequestManager.u calls
 * applyOptions on a fresh instance to take in options of another type.
 */
package app.content.ui;

public final class GlideRequestOptions extends i.d.a.s.f implements Cloneable {

  /**
   * Makes the same call as the b override below; the cast throws ClassCastException if the parent
   * returns another type.
   */
  public GlideRequestOptions applyOptions(i.d.a.s.a<?> other) {
    return (GlideRequestOptions) super.b(other);
  }

  @Override
  public i.d.a.s.a E(boolean sizeMultiplier) {
    return (GlideRequestOptions) super.E(sizeMultiplier);
  }

  @Override
  public i.d.a.s.a b(i.d.a.s.a other) {
    return (GlideRequestOptions) super.b(other);
  }

  @Override
  public i.d.a.s.a c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return (GlideRequestOptions) super.f_4();
  }

  @Override
  public i.d.a.s.a f_4() {
    return (GlideRequestOptions) super.f_4();
  }

  @Override
  public i.d.a.s.a i(Class resourceClass) {
    return (GlideRequestOptions) super.i(resourceClass);
  }

  @Override
  public i.d.a.s.a k(i.d.a.o.t.k_2 diskCacheStrategy) {
    return (GlideRequestOptions) super.k(diskCacheStrategy);
  }

  @Override
  public i.d.a.s.a l(i.d.a.o.v.c.l_2 downsampleStrategy) {
    return (GlideRequestOptions) super.l(downsampleStrategy);
  }

  @Override
  public i.d.a.s.a n() {
    this.C = true;
    return this;
  }

  @Override
  public i.d.a.s.a o() {
    return (GlideRequestOptions) super.o();
  }

  @Override
  public i.d.a.s.a p() {
    return (GlideRequestOptions) super.p();
  }

  @Override
  public i.d.a.s.a q() {
    return (GlideRequestOptions) super.q();
  }

  @Override
  public i.d.a.s.a s(int overrideWidth, int overrideHeight) {
    return (GlideRequestOptions) super.s(overrideWidth, overrideHeight);
  }

  @Override
  public i.d.a.s.a t(i.d.a.h priority) {
    return (GlideRequestOptions) super.t(priority);
  }

  @Override
  public i.d.a.s.a v(i.d.a.o.m_2 option, Object value) {
    return (GlideRequestOptions) super.v(option, value);
  }

  @Override
  public i.d.a.s.a w(i.d.a.o.l_2 key) {
    return (GlideRequestOptions) super.w(key);
  }

  @Override
  public i.d.a.s.a x(boolean isMemoryCacheable) {
    return (GlideRequestOptions) super.x(isMemoryCacheable);
  }

  @Override
  public i.d.a.s.a z(i.d.a.o.r_2 transformation) {
    return (GlideRequestOptions) B(transformation, true);
  }
}
