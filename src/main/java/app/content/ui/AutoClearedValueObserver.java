/*
 * Watches a stream of lifecycle owners and, for each non-null owner with a non-null lifecycle,
 * registers a new AutoClearedValueClearer for the one AutoClearedValue it holds.
 */
package app.content.ui;

import com.lorredex.ui.util.AutoClearedValue;
import com.lorredex.ui.util.AutoClearedValueClearer;

public final class AutoClearedValueObserver implements androidx.lifecycle.Observer {

  public final AutoClearedValue autoClearedValue;

  public AutoClearedValueObserver(AutoClearedValue autoClearedValue) {
    this.autoClearedValue = autoClearedValue;
  }

  @Override // l.r.k0
  public final void onChanged(Object o) {
    AutoClearedValue value = this.autoClearedValue;
    // A value that is not a LifecycleOwner throws ClassCastException here, and each emission adds
    // one more clearer.
    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) o;
    if (owner != null) {
      androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
      if (lifecycle != null) {
        lifecycle.addObserver(new AutoClearedValueClearer(value));
      }
    }
  }
}
