/*
 * Keeps a bottom navigation bar and a navigation controller in step with the fragment back stack.
 * On each change, if the BooleanRef flag is false and no back-stack entry carries the stored tag,
 * the menu item whose id is in the IntRef gets selected. Then, whatever the flag, a controller
 * with no current destination is sent to its graph's start destination. The Ref holders are read
 * on every call, so changes that other code makes through them take effect on the next back-stack
 * change.
 */
package app.content.ui;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public final class BackStackSelectionSync implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

  public final kotlin.jvm.internal.Ref.BooleanRef selectionState;

  public final androidx.fragment.app.FragmentManager fragmentManager;

  public final String tag;

  public final BottomNavigationView bottomNavigationView;

  public final kotlin.jvm.internal.Ref.IntRef tabInfo;

  public final androidx.lifecycle.MutableLiveData navControllerLiveData;

  public BackStackSelectionSync(kotlin.jvm.internal.Ref.BooleanRef selectionState_, androidx.fragment.app.FragmentManager fragmentManager_, String formatted, BottomNavigationView bottomNavigationView_, kotlin.jvm.internal.Ref.IntRef tabInfo_, androidx.lifecycle.MutableLiveData navController) {
    this.selectionState = selectionState_;
    this.fragmentManager = fragmentManager_;
    this.tag = formatted;
    this.bottomNavigationView = bottomNavigationView_;
    this.tabInfo = tabInfo_;
    this.navControllerLiveData = navController;
  }

  @Override // l.o.d.a0_2.n_2
  public final void onBackStackChanged() {
    kotlin.jvm.internal.Ref.BooleanRef state = this.selectionState;
    androidx.fragment.app.FragmentManager manager = this.fragmentManager;
    String tabTag = this.tag;
    BottomNavigationView navigationView = this.bottomNavigationView;
    kotlin.jvm.internal.Ref.IntRef info = this.tabInfo;
    LiveData liveData = this.navControllerLiveData;
    if (!state.element) {
      ArrayList<String> backStack = new ArrayList<>();
      for (int index = 0; index < manager.getBackStackEntryCount(); index++) {
        backStack.add(manager.getBackStackEntryAt(index).getName());
      }
      int size = backStack != null ? backStack.size() : 0;
      boolean tagInBackStack = false;
      // With an empty back stack this loop runs zero times, so the item is selected.
      for (int index = 0; index < size; index++) {
        // Objects.equals also handles entries added without a name, whose getName is null.
        if (java.util.Objects.equals(backStack.get(index), tabTag)) {
          tagInBackStack = true;
          break;
        }
      }
      // The tab's tag is no longer on the back stack, so its menu item gets selected.
      if (!tagInBackStack) {
        navigationView.setSelectedItemId(info.element);
      }
    }
    // Before any controller has been set the value is null, and this step is skipped.
    NavController navController = (NavController) liveData.getValue();
    if (navController != null && navController.getCurrentDestination() == null) {
      navController.navigate(navController.getGraph().getStartDestination());
    }
  }
}
