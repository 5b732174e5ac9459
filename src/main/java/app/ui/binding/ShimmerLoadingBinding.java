/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout wrapping a header block
 * and a main content block made of plain placeholder views, a flow and guidelines. bind looks up
 * the required ids in a fixed order, treats the root itself as the loading shimmer, and throws a
 * NullPointerException naming the first id that is missing. The root, the header block and the
 * shimmer frame are kept as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ShimmerLoadingBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind, cast to ShimmerFrameLayout; loadingShimmer refers to this same object.
   */
  public final ShimmerFrameLayout rootView;

  public final ConstraintLayout headerShimmer;

  /**
   * Set from the root rather than from a child lookup, so starting or stopping the shimmer through
   * this field or through rootView affects the same view.
   */
  public final ShimmerFrameLayout loadingShimmer;

  public ShimmerLoadingBinding(ShimmerFrameLayout rootView,
      Flow flow7, Guideline guideline247, Guideline guideline30,
      Guideline guideline31, Guideline guideline56,
      Guideline guideline57, ConstraintLayout headerShimmer,
      ConstraintLayout mainContentShimmer, ShimmerFrameLayout loadingShimmer,
      View textView32, View textView33, View textView36,
      View textView50, View textView51, View textView52,
      View textView53, View view1, View view2) {
    this.rootView = rootView;
    this.headerShimmer = headerShimmer;
    this.loadingShimmer = loadingShimmer;
  }

  public static ShimmerLoadingBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order of flow, five guidelines, the two content blocks and then the
      // placeholder views; only the first absent id in that order reaches the exception.
      id = R.id.flow7;
      Flow flow7 = rootView.findViewById(id);
      if (flow7 == null) {
        break missingId;
      }

      id = R.id.guideline247;
      Guideline guideline247 = rootView.findViewById(id);
      if (guideline247 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = rootView.findViewById(id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = rootView.findViewById(id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.header_shimmer;
      ConstraintLayout headerShimmer = rootView.findViewById(id);
      if (headerShimmer == null) {
        break missingId;
      }

      id = R.id.main_content_shimmer;
      ConstraintLayout mainContentShimmer = rootView.findViewById(id);
      if (mainContentShimmer == null) {
        break missingId;
      }

      // No lookup or null check is made for the root; the cast throws ClassCastException at this
      // point if the root is not a ShimmerFrameLayout, before the placeholder views are checked.
      ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) rootView;

      // The placeholder ids are fetched as plain View, so the layout may use any widget type for
      // them; only their presence is checked.
      id = R.id.textView32;
      View textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      View textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView36;
      View textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView50;
      View textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      View textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      View textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      View textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is cast again here for
      // the rootView argument.
      return new ShimmerLoadingBinding((ShimmerFrameLayout) rootView, flow7, guideline247,
          guideline30, guideline31, guideline56, guideline57, headerShimmer, mainContentShimmer,
          loadingShimmer, textView32, textView33, textView36, textView50, textView51, textView52,
          textView53, view1, view2);
    }
    // Turns the failing id into its resource name, so a layout without view2 fails with a message
    // ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
