/*
 * Handles reselection of an already selected bottom-navigation item with an empty method, so a
 * reselect changes no fragment or navigation state. The menu-id array and fragment manager it
 * receives are only stored in its fields.
 */
package app.content.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {

  public final SparseArray menuItemIds;

  public final androidx.fragment.app.FragmentManager fragmentManager;

  public NavReselectListener(SparseArray sparseArray, androidx.fragment.app.FragmentManager fragmentManager_) {
    this.menuItemIds = sparseArray;
    this.fragmentManager = fragmentManager_;
  }

  @Override // com.google.android.material.bottomnavigation.BottomNavigationView.a
  public final void onNavigationItemReselected(MenuItem menuItem) {
  }
}
