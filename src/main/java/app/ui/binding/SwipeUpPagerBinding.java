/*
 * Binds a coordinator-layout root containing a material toolbar, a loading layout and a
 * ViewPager2. bind checks three child IDs and throws on the first one missing. The loading layout
 * and pager are stored; the toolbar and the swipeView alias of the root are dropped.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class SwipeUpPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ViewPager2 pager;

  public SwipeUpPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar genericViewToolbar, @NonNull LoadingLayout loadingLayout,
      @NonNull CoordinatorLayout swipeView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeUpPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_view_toolbar;
      MaterialToolbar genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // swipeView is the root itself cast, not a child lookup, so it has no ID check. Its place
      // among the lookups matters only in that a non-CoordinatorLayout root fails here before the
      // pager is looked up.
      CoordinatorLayout swipeView = (CoordinatorLayout) rootView;

      id = R.id.swipe_up_viewpager;
      // The pager is found under swipe_up_viewpager, not an ID named after the field.
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new SwipeUpPagerBinding((CoordinatorLayout) rootView, genericViewToolbar, loadingLayout,
          swipeView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
