/*
 * Exposes a thumbnail placeholder rooted in a ConstraintLayout: a rounded background image, a
 * shimmer ShapeableImageView, a text label, and an inner container holding a plain view. bind
 * requires all five IDs in order and keeps every one as a public field. The first missing ID is
 * reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ThumbnailPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImv;

  @NonNull
  public final ShapeableImageView placeholderShimmer;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ConstraintLayout thumnailBgPlaceholderContainer;

  /**
   * Plain View type: bind only checks that some view carries the ID thumnail_bg_placeholder_view,
   * whatever its class.
   */
  @NonNull
  public final View thumnailBgPlaceholderView;

  /**
   * Every argument is stored unchanged; bind is the path that ensures none of them is null.
   */
  public ThumbnailPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bgImv, @NonNull ShapeableImageView placeholderShimmer,
      @NonNull TextView placeholderText,
      @NonNull ConstraintLayout thumnailBgPlaceholderContainer,
      @NonNull View thumnailBgPlaceholderView) {
    this.rootView = rootView;
    this.bgImv = bgImv;
    this.placeholderShimmer = placeholderShimmer;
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
  public static ThumbnailPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under lookup. For example, if placeholder_text is missing, bg_imv and
    // placeholder_shimmer were already found, id equals R.id.placeholder_text, and the message
    // ends with that resource name.
    missingId: {
      id = R.id.bg_imv;
      // A view at bg_imv of another class throws ClassCastException from this assignment instead
      // of reaching the missing-ID message.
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

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after all five lookups pass.
      return new ThumbnailPlaceholderBinding((ConstraintLayout) rootView, bgImv, placeholderShimmer,
          placeholderText, thumnailBgPlaceholderContainer, thumnailBgPlaceholderView);
    }
    // Reached only through a break, so id always names the first of the five IDs that findViewById
    // did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
