package app.content.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Listener called when the already selected bottom-navigation item is chosen again.
 */
public final class NavReselectListener implements BottomNavigationView.a {

  public final SparseArray menuItemIds;

  public final l.o.d.a0_2 fragmentManager;

  public NavReselectListener(SparseArray sparseArray, l.o.d.a0_2 fragmentManager_) {
    this.menuItemIds = sparseArray;
    this.fragmentManager = fragmentManager_;
  }

  /**
   * Reselecting an item has no effect here.
   */
  @Override // com.google.android.material.bottomnavigation.BottomNavigationView.a
  public final void a(MenuItem menuItem) {
  }
}
