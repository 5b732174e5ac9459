package app.content.ui;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

/**
 * Back-stack listener: it reselects a tab's menu item once that tab's tag has left the back stack.
 */
public final class BackStackSelectionSync implements l.o.d.a0_2.n_2 {

  public final s.u.c.v_2 selectionState;

  public final l.o.d.a0_2 fragmentManager;

  public final String tag;

  public final BottomNavigationView bottomNavigationView;

  public final s.u.c.w_2 tabInfo;

  public final l.r.j0 navControllerLiveData;

  public BackStackSelectionSync(s.u.c.v_2 selectionState_, l.o.d.a0_2 fragmentManager_, String formatted, BottomNavigationView bottomNavigationView_, s.u.c.w_2 tabInfo_, l.r.j0 navController) {
    this.selectionState = selectionState_;
    this.fragmentManager = fragmentManager_;
    this.tag = formatted;
    this.bottomNavigationView = bottomNavigationView_;
    this.tabInfo = tabInfo_;
    this.navControllerLiveData = navController;
  }

  @Override // l.o.d.a0_2.n_2
  public final void a() {
    s.u.c.v_2 state = this.selectionState;
    l.o.d.a0_2 manager = this.fragmentManager;
    String tabTag = this.tag;
    BottomNavigationView navigationView = this.bottomNavigationView;
    s.u.c.w_2 info = this.tabInfo;
    LiveData liveData = this.navControllerLiveData;
    // While state.j is set, the back-stack check is skipped and the current selection stays as it
    // is.
    if (!state.j) {
      ArrayList<l.o.d.a> backStack = manager.d;
      // A null back-stack list counts as empty, so the tag is treated as absent and the item gets
      // selected.
      int size = backStack != null ? backStack.size() : 0;
      boolean tagInBackStack = false;
      for (int index = 0; index < size; index++) {
        if (s.u.c.j.a(((l.o.d.a0_2.j) manager.d.get(index)).getName(), tabTag)) {
          tagInBackStack = true;
          break;
        }
      }
      // The tab's tag is no longer on the back stack, so its menu item gets selected.
      if (!tagInBackStack) {
        navigationView.setSelectedItemId(info.j);
      }
    }
    NavController navController = (NavController) liveData.d();
    // The controller is only moved when the LiveData holds one and c() returns null.
    if (navController != null && navController.c() == null) {
      navController.e(navController.d().l_3);
    }
  }
}
