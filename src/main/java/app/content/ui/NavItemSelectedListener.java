package app.content.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Accepts a selection only when the item's id maps to a non-null entry in menuItemIds; ids that
 * are missing or mapped to null refuse it.
 */
public final class NavItemSelectedListener implements BottomNavigationView.b {

  public final l.o.d.a0_2 fragmentManager;

  public final SparseArray menuItemIds;

  public final s.u.c.y_2 selectionState;

  public final String tag;

  public final s.u.c.v_2 tabState;

  public final l.r.j0 navControllerLiveData;

  /**
   * The formatted tag names this listener's tab; menuItemIds is keyed by menu item id.
   */
  public NavItemSelectedListener(l.o.d.a0_2 fragmentManager_, SparseArray sparseArray, s.u.c.y_2 selectionState_, String formatted, s.u.c.v_2 tabState_, l.r.j0 navController) {
    this.fragmentManager = fragmentManager_;
    this.menuItemIds = sparseArray;
    this.selectionState = selectionState_;
    this.tag = formatted;
    this.tabState = tabState_;
    this.navControllerLiveData = navController;
  }

  @Override
  public final boolean a(MenuItem menuItem) {
    // Only items that have a tab tag registered can be selected.
    return menuItemIds.get(menuItem.getItemId()) != null;
  }
}
