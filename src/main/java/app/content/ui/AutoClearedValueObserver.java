package app.content.ui;

import com.lorredex.ui.util.AutoClearedValue;
import com.lorredex.ui.util.AutoClearedValue$1$onCreate$1$1;

/**
 * Observer for lifecycle owners: a null owner, or an owner with a null lifecycle, is skipped;
 * otherwise a new observer wrapping the value is added.
 */
public final class AutoClearedValueObserver implements l.r.k0 {

  public final AutoClearedValue autoClearedValue;

  public AutoClearedValueObserver(AutoClearedValue autoClearedValue) {
    this.autoClearedValue = autoClearedValue;
  }

  @Override // l.r.k0
  public final void a(Object o) {
    AutoClearedValue value = this.autoClearedValue;
    l.r.a0_2 owner = (l.r.a0_2) o;
    if (owner != null) {
      l.r.t_2 lifecycle = owner.getLifecycle();
      if (lifecycle != null) {
        lifecycle.a(new AutoClearedValue$1$onCreate$1$1(value));
      }
    }
  }
}
