package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * Holds the single ViewPager2 of the highlight pager layout, under a ConstraintLayout root.
 */
public final class HighlightPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 highlightVp;

  /** The pager again, under the name HighlightListObserver reads. */
  @NonNull
  public final ViewPager2 viewPager;

  public HighlightPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 highlightVp) {
    this.rootView = rootView;
    this.highlightVp = highlightVp;
    this.viewPager = highlightVp;
  }

  /** The pager, under the name HighlightActivity reads. */
  @NonNull
  public ViewPager2 getHighlightPager() {
    return highlightVp;
  }

  /** Inflates the highlight pager's layout and binds it. */
  @NonNull
  public static HighlightPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.highlight_pager, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // With only one lookup, any break means highlight_vp was not found under rootView.
    missingId: {
      id = R.id.highlight_vp;
      ViewPager2 highlightVp = rootView.findViewById(id);
      if (highlightVp == null) {
        break missingId;
      }

      // Reached only when the pager exists. The root cast then fails if the root is not a
      // ConstraintLayout.
      return new HighlightPagerBinding((ConstraintLayout) rootView, highlightVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
