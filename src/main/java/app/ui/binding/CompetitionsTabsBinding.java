/*
 * Inflates or binds the competitions screen, a CoordinatorLayout holding an app bar, a toolbar, a
 * tab layout and a ViewPager2. inflate builds the view tree from the layout resource and hands it
 * straight to bind. bind checks the four ids in order and throws on the first one it cannot find.
 * The resulting binding exposes the root, the pager and the tab layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class CompetitionsTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 compeitionsVp;

  @NonNull
  public final TabLayout competitionsTablayout;

  /**
   * The app bar and the toolbar are checked by bind, but only the pager and the tab layout are
   * kept alongside the root.
   */
  public CompetitionsTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ViewPager2 compeitionsVp,
      @NonNull TabLayout competitionsTablayout, @NonNull MaterialToolbar genericViewToolbar) {
    this.rootView = rootView;
    this.compeitionsVp = compeitionsVp;
    this.competitionsTablayout = competitionsTablayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the root's layout_ attributes are
   * not resolved against a parent. The caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static CompetitionsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_competitions_main, null, false));
  }

  @NonNull
  public static CompetitionsTabsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.compeitions_vp;
      ViewPager2 compeitionsVp = rootView.findViewById(id);
      if (compeitionsVp == null) {
        break missingId;
      }

      id = R.id.competitions_tablayout;
      TabLayout competitionsTablayout = rootView.findViewById(id);
      if (competitionsTablayout == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      MaterialToolbar genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise the cast throws ClassCastException after
      // all four lookups have succeeded.
      return new CompetitionsTabsBinding((CoordinatorLayout) rootView, appbarlayout, compeitionsVp,
          competitionsTablayout, genericViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
