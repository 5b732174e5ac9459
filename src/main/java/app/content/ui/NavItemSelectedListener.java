package app.content.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Accepts a selection only when the item's id maps to a non-null entry in menuItemIds; ids that
 * are missing or mapped to null refuse it.
 */
public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

  public final androidx.fragment.app.FragmentManager fragmentManager;

  public final SparseArray menuItemIds;

  public final kotlin.jvm.internal.Ref.ObjectRef selectionState;

  public final String tag;

  public final kotlin.jvm.internal.Ref.BooleanRef tabState;

  public final androidx.lifecycle.MutableLiveData navControllerLiveData;

  /**
   * The formatted tag names this listener's tab; menuItemIds is keyed by menu item id.
   */
  public NavItemSelectedListener(androidx.fragment.app.FragmentManager fragmentManager_, SparseArray sparseArray, kotlin.jvm.internal.Ref.ObjectRef selectionState_, String formatted, kotlin.jvm.internal.Ref.BooleanRef tabState_, androidx.lifecycle.MutableLiveData navController) {
    this.fragmentManager = fragmentManager_;
    this.menuItemIds = sparseArray;
    this.selectionState = selectionState_;
    this.tag = formatted;
    this.tabState = tabState_;
    this.navControllerLiveData = navController;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    // Only items that have a tab tag registered can be selected.
    String selectedTag = (String) menuItemIds.get(menuItem.getItemId());
    if (selectedTag == null || fragmentManager.isStateSaved()) {
      return false;
    }
    if (!selectedTag.equals(selectionState.element)) {
      // Back to the first tab's host, then the selected host is shown over it as one back-stack
      // entry named by the first tab's tag; each host keeps its own navigation back stack.
      fragmentManager.popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
      androidx.navigation.fragment.NavHostFragment selected =
          (androidx.navigation.fragment.NavHostFragment) fragmentManager.findFragmentByTag(selectedTag);
      if (!selectedTag.equals(tag)) {
        androidx.fragment.app.Fragment first = fragmentManager.findFragmentByTag(tag);
        fragmentManager.beginTransaction()
            .show(selected)
            // The selected host is resumed and the first tab's capped; popping this entry undoes both.
            .setMaxLifecycle(selected, androidx.lifecycle.Lifecycle.State.RESUMED)
            .setMaxLifecycle(first, androidx.lifecycle.Lifecycle.State.STARTED)
            .setPrimaryNavigationFragment(selected)
            // After the pop only the first tab's host shows, so only it is hidden: popping this entry
            // shows again just what it hid, and the other hosts stay hidden.
            .hide(first)
            .addToBackStack(tag).setReorderingAllowed(true).commit();
      } else {
        // Back on the first tab (the pop above restores it; after a switch between two other tabs
        // it was capped when that entry was made), its host is resumed again.
        fragmentManager.beginTransaction().setMaxLifecycle(selected, androidx.lifecycle.Lifecycle.State.RESUMED).commit();
      }
      selectionState.element = selectedTag;
      tabState.element = selectedTag.equals(tag);
      navControllerLiveData.setValue(selected.getNavController());
    }
    return true;
  }
}
