/*
 * Checks that a shimmer placeholder layout, rooted at a ShimmerFrameLayout, contains its
 * guidelines, background view, three ShapeableImageViews and two text placeholders. bind looks
 * each one up by ID and fails with the first missing view's resource name. The binding itself
 * keeps only the root, so callers work with the shimmer through getRoot or rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ShimmerCompetitionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Every looked-up view arrives here so that the binding can only be built once all of them
   * exist. Of these, only rootView is stored.
   */
  public ShimmerCompetitionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guideline318, @NonNull Guideline guideline319,
      @NonNull View imvCompetitionBg, @NonNull ShimmerFrameLayout root,
      @NonNull ShapeableImageView shapeableImageView,
      @NonNull ShapeableImageView shapeableImageView2,
      @NonNull ShapeableImageView shapeableImageView3, @NonNull View textView66,
      @NonNull View textView70) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the ID that failed, which the code after the block converts into a
    // readable resource name.
    missingId: {
      id = R.id.guideline318;
      Guideline guideline318 = rootView.findViewById(id);
      if (guideline318 == null) {
        break missingId;
      }

      id = R.id.guideline319;
      Guideline guideline319 = rootView.findViewById(id);
      if (guideline319 == null) {
        break missingId;
      }

      id = R.id.imv_comepetition_bg;
      View imvCompetitionBg = rootView.findViewById(id);
      if (imvCompetitionBg == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a ShimmerFrameLayout
      // throws ClassCastException here, before the remaining views are checked.
      ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = rootView.findViewById(id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = rootView.findViewById(id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView3;
      ShapeableImageView shapeableImageView3 = rootView.findViewById(id);
      if (shapeableImageView3 == null) {
        break missingId;
      }

      id = R.id.textView66;
      View textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView70;
      View textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      // root and the first argument are the same object cast twice. Both refer to the view passed
      // into bind.
      return new ShimmerCompetitionBinding((ShimmerFrameLayout) rootView, guideline318,
          guideline319, imvCompetitionBg, root, shapeableImageView, shapeableImageView2,
          shapeableImageView3, textView66, textView70);
    }
    // Reached only through a break, so id is always a required ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
