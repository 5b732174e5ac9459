/*
 * Binds a constraint-layout screen with a material toolbar, a tab layout, a ViewPager2 and a
 * shadow view, and is the only binding here that can also inflate its own layout. inflate feeds
 * the new view straight into bind, which checks four IDs and throws on the first one absent. The
 * tabs and pager are stored; the toolbar and shadow view are only checked.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ShadowView;

public final class PointsStatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout pointsStatsTablayout;

  @NonNull
  public final ViewPager2 pointsStatsVp2;

  public PointsStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar genericViewToolbar, @NonNull TabLayout pointsStatsTablayout,
      @NonNull ViewPager2 pointsStatsVp2, @NonNull ShadowView shadowView) {
    this.rootView = rootView;
    this.pointsStatsTablayout = pointsStatsTablayout;
    this.pointsStatsVp2 = pointsStatsVp2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.points_stats with no parent and attachToRoot false. The caller must add the
   * returned root to a hierarchy, and layout_ attributes on the XML root are not resolved against
   * a parent.
   */
  @NonNull
  public static PointsStatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.points_stats, null, false));
  }

  @NonNull
  public static PointsStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_view_toolbar;
      // Here the toolbar is looked up directly as a MaterialToolbar, not wrapped in a nested
      // binding.
      MaterialToolbar genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }

      id = R.id.points_stats_tablayout;
      TabLayout pointsStatsTablayout = rootView.findViewById(id);
      if (pointsStatsTablayout == null) {
        break missingId;
      }

      id = R.id.points_stats_vp2;
      ViewPager2 pointsStatsVp2 = rootView.findViewById(id);
      if (pointsStatsVp2 == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      return new PointsStatsBinding((ConstraintLayout) rootView, genericViewToolbar,
          pointsStatsTablayout, pointsStatsVp2, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
