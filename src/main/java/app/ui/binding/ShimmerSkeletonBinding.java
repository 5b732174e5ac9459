/*
 * Binds a shimmer skeleton layout whose root is a ShimmerFrameLayout. bind casts the root, then
 * requires four guidelines and seven plain views, eleven ids in all. It builds an instance whose
 * only field is the root, so the lookups serve only to confirm the layout's shape. Any absent id
 * ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ShimmerSkeletonBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Only rootView is assigned. shimmerView is the same object as rootView, and the guidelines and
   * views are accepted without being stored.
   */
  public ShimmerSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view6, @NonNull View view8) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSkeletonBinding bind(@NonNull View view) {
    // The cast runs before any lookup, so a root of another type throws a ClassCastException
    // before any id is checked.
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) view;
    int id;
    missingId: {
      // Ids guideline309 to guideline312 map, in that order, to the locals guideline, guideline2,
      // guideline3 and guideline4.
      id = R.id.guideline309;
      Guideline guideline = view.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline310;
      Guideline guideline2 = view.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline311;
      Guideline guideline3 = view.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline312;
      Guideline guideline4 = view.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = view.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = view.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = view.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = view.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = view.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = view.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = view.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The root is cast a second time here; both arguments refer to one object.
      return new ShimmerSkeletonBinding((ShimmerFrameLayout) view, shimmerView, guideline,
          guideline2, guideline3, guideline4, view12, view13, view14, view15, view16, view6,
          view8);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
