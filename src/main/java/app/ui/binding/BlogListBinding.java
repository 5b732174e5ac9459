/*
 * Wraps a constraint-layout section that holds a label, three guidelines, a shimmer loader, a
 * linear container, a see-more button and an Epoxy list. bind resolves all eight children in order
 * and fails fast with the name of the first one missing. Only the see-more button and the list
 * survive as public fields. The other views are checked for presence and then dropped by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class BlogListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final EpoxyRecyclerView thoughtsRv;

  /**
   * Parameters other than seeMore and thoughtsRv are accepted but not stored, so a caller that
   * needs the label or the shimmer must look them up again from rootView.
   */
  public BlogListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bloglistLabel,
      @NonNull Guideline guideline211, @NonNull Guideline guideline212,
      @NonNull Guideline guideline85, @NonNull Button seeMore,
      @NonNull ShimmerFrameLayout thoughtShimmerLoading, @NonNull LinearLayout thoughtsLl,
      @NonNull EpoxyRecyclerView thoughtsRv) {
    this.rootView = rootView;
    this.seeMore = seeMore;
    this.thoughtsRv = thoughtsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If, say, the first three lookups succeed and
    // guideline85 returns null, id still holds R.id.guideline85 and the exception text names that
    // resource.
    missingId: {
      id = R.id.bloglist_label;
      TextView bloglistLabel = rootView.findViewById(id);
      if (bloglistLabel == null) {
        break missingId;
      }

      id = R.id.guideline211;
      Guideline guideline211 = rootView.findViewById(id);
      if (guideline211 == null) {
        break missingId;
      }

      id = R.id.guideline212;
      Guideline guideline212 = rootView.findViewById(id);
      if (guideline212 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = rootView.findViewById(id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.see_more;
      Button seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.thought_shimmer_loading;
      ShimmerFrameLayout thoughtShimmerLoading = rootView.findViewById(id);
      if (thoughtShimmerLoading == null) {
        break missingId;
      }

      id = R.id.thoughts_ll;
      LinearLayout thoughtsLl = rootView.findViewById(id);
      if (thoughtsLl == null) {
        break missingId;
      }

      id = R.id.thoughts_rv;
      EpoxyRecyclerView thoughtsRv = rootView.findViewById(id);
      if (thoughtsRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new BlogListBinding((ConstraintLayout) rootView, bloglistLabel, guideline211,
          guideline212, guideline85, seeMore, thoughtShimmerLoading, thoughtsLl, thoughtsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
