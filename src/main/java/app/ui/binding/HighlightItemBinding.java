/*
 * Wraps a highlight list item whose root is a ConstraintLayout, exposing a shimmer placeholder
 * image, the rounded cover image and the title text. bind checks five IDs in order and returns the
 * wrapper, or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class HighlightItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView dummyShimmer;

  @NonNull
  public final RoundedImageView highlightCoverImg;

  @NonNull
  public final TextView highlightTitleTv;

  public HighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView dummyShimmer, @NonNull Guideline guideline289,
      @NonNull Guideline guideline290, @NonNull RoundedImageView highlightCoverImg,
      @NonNull TextView highlightTitleTv) {
    this.rootView = rootView;
    this.dummyShimmer = dummyShimmer;
    this.highlightCoverImg = highlightCoverImg;
    this.highlightTitleTv = highlightTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.dummy_shimmer;
      // Each lookup result is cast to its declared type, so this ID must name a
      // ShapeableImageView; another view type throws ClassCastException rather than breaking to
      // the error below.
      ShapeableImageView dummyShimmer = rootView.findViewById(id);
      if (dummyShimmer == null) {
        break missingId;
      }

      // Both guidelines must exist in the layout; without one, bind throws even though the visible
      // views are all present.
      id = R.id.guideline289;
      Guideline guideline289 = rootView.findViewById(id);
      if (guideline289 == null) {
        break missingId;
      }

      id = R.id.guideline290;
      Guideline guideline290 = rootView.findViewById(id);
      if (guideline290 == null) {
        break missingId;
      }

      id = R.id.highlight_cover_img;
      // The cover image must be a RoundedImageView; it is checked separately from the shimmer
      // image, and both are required.
      RoundedImageView highlightCoverImg = rootView.findViewById(id);
      if (highlightCoverImg == null) {
        break missingId;
      }

      id = R.id.highlight_title_tv;
      TextView highlightTitleTv = rootView.findViewById(id);
      if (highlightTitleTv == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child was found.
      return new HighlightItemBinding((ConstraintLayout) rootView, dummyShimmer, guideline289,
          guideline290, highlightCoverImg, highlightTitleTv);
    }
    // Example: if highlight_cover_img is absent, id holds R.id.highlight_cover_img and the message
    // ends with "id/highlight_cover_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
