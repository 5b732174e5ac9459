/*
 * Binds a thumbnail made of a rounded background image, a shapeable image, placeholder text and a
 * placeholder container with an inner view. bind checks five IDs in order and throws with the
 * resource name of the first one absent. It is the only binding here that stores every view it
 * looks up. The curated card binding also uses it nested, so a failure here aborts that outer
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImv;

  /**
   * Holds the view found under R.id.placeholder_shimmer, which is passed in as placeholderShimmer.
   */
  @NonNull
  public final ShapeableImageView roundedImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ConstraintLayout thumnailBgPlaceholderContainer;

  /**
   * Kept as a plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View thumnailBgPlaceholderView;

  public ThumbnailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView bgImv,
      @NonNull ShapeableImageView placeholderShimmer, @NonNull TextView placeholderText,
      @NonNull ConstraintLayout thumnailBgPlaceholderContainer, @NonNull View thumnailBgPlaceholderView) {
    this.rootView = rootView;
    this.bgImv = bgImv;
    this.roundedImage = placeholderShimmer;
    this.placeholderText = placeholderText;
    this.thumnailBgPlaceholderContainer = thumnailBgPlaceholderContainer;
    this.thumnailBgPlaceholderView = thumnailBgPlaceholderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bg_imv and placeholder_shimmer resolve but placeholder_text is missing, id holds
    // R.id.placeholder_text when the block breaks.
    missingId: {
      id = R.id.bg_imv;
      RoundedImageView bgImv = rootView.findViewById(id);
      if (bgImv == null) {
        break missingId;
      }

      id = R.id.placeholder_shimmer;
      ShapeableImageView placeholderShimmer = rootView.findViewById(id);
      if (placeholderShimmer == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.thumnail_bg_placeholder_container;
      ConstraintLayout thumnailBgPlaceholderContainer = rootView.findViewById(id);
      if (thumnailBgPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.thumnail_bg_placeholder_view;
      View thumnailBgPlaceholderView = rootView.findViewById(id);
      if (thumnailBgPlaceholderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When used nested, this root is the thumbnail_imv view
      // passed in by the card binding.
      return new ThumbnailBinding((ConstraintLayout) rootView, bgImv, placeholderShimmer,
          placeholderText, thumnailBgPlaceholderContainer, thumnailBgPlaceholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
