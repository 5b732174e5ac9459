/*
 * Binds the all-highlights screen, whose layout holds a scroll view, the included toolbar, a
 * heading and two Epoxy recycler views for latest and older highlights. inflate builds the layout
 * with a LayoutInflater and hands the new root to bind, which looks up each required id in order,
 * throws a NullPointerException naming the first one missing, and otherwise stores the root, both
 * lists and the older heading.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class HighlightsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout once every lookup has succeeded.
   */
  public final ConstraintLayout rootView;

  public final EpoxyRecyclerView latestHighlights;

  public final TextView olderHeading;

  public final EpoxyRecyclerView olderHighlights;

  public HighlightsBinding(ConstraintLayout rootView,
      NestedScrollView allhighlightsScrollview,
      ToolbarBinding genericViewToolbar, EpoxyRecyclerView latestHighights,
      TextView olderHeadingTv, EpoxyRecyclerView olderHighights,
      TextView textView55) {
    this.rootView = rootView;
    // The parameter keeps the highights spelling of its id while the field is latestHighlights;
    // the same mapping applies to olderHighlights below.
    this.latestHighlights = latestHighights;
    this.olderHeading = olderHeadingTv;
    this.olderHighlights = olderHighights;
  }

  /** Inflates the all-highlights screen's layout and binds it. */
  public static HighlightsBinding inflate(android.view.LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false returns the new, unattached root; it must be
    // placed into a window or parent by the caller before it is shown.
    return bind(inflater.inflate(R.layout.activity_all_highlights, null, false));
  }

  public static HighlightsBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allhighlights_scrollview;
      NestedScrollView allhighlightsScrollview = rootView.findViewById(id);
      if (allhighlightsScrollview == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar's own views are bound by ToolbarBinding.bind on the included view, before the
      // list and heading checks run.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.latest_highights_rv;
      EpoxyRecyclerView latestHighights = rootView.findViewById(id);
      if (latestHighights == null) {
        break missingId;
      }

      id = R.id.older_heading_tv;
      TextView olderHeadingTv = rootView.findViewById(id);
      if (olderHeadingTv == null) {
        break missingId;
      }

      id = R.id.older_highights_rv;
      EpoxyRecyclerView olderHighights = rootView.findViewById(id);
      if (olderHighights == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, in the order they appear above.
      return new HighlightsBinding((ConstraintLayout) rootView, allhighlightsScrollview,
          binding_genericViewToolbar, latestHighights, olderHeadingTv, olderHighights, textView55);
    }
    // Turns the failing id into its resource name, so a layout lacking older_highights_rv is
    // reported as id/older_highights_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
