/*
 * Gives typed access to a story background view and its loading placeholder, rooted in a
 * ConstraintLayout. bind looks up each child under the root in order and throws a
 * NullPointerException naming the first id not found. The constructor keeps the image, the
 * placeholder container, its shimmer image and its text, and discards the card behind them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * View binding providing access to the UI widgets of a story background and its placeholder
 */
public final class StoryPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView storyBgImv;

  @NonNull
  public final ConstraintLayout storyBgPlaceholder;

  @NonNull
  public final ShapeableImageView storyPlaceholderShimmer;

  @NonNull
  public final TextView storyPlaceholderText;

  /**
   * placeHolderBg is checked by bind but not stored, so only root and the four other children are
   * reachable as fields.
   */
  public StoryPlaceholderBinding(@NonNull ConstraintLayout root,
      @NonNull CardView placeHolderBg, @NonNull RoundedImageView storyBgImv,
      @NonNull ConstraintLayout storyBgPlaceholder,
      @NonNull ShapeableImageView storyPlaceholderShimmer,
      @NonNull TextView storyPlaceholderText) {
    this.root = root;
    this.storyBgImv = storyBgImv;
    this.storyBgPlaceholder = storyBgPlaceholder;
    this.storyPlaceholderShimmer = storyPlaceholderShimmer;
    this.storyPlaceholderText = storyPlaceholderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StoryPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      // The card is checked first, so when several ids are missing the message names
      // place_holder_bg.
      id = R.id.place_holder_bg;
      CardView placeHolderBg = rootView.findViewById(id);
      if (placeHolderBg == null) {
        break missingId;
      }

      id = R.id.story_bg_imv;
      RoundedImageView storyBgImv = rootView.findViewById(id);
      if (storyBgImv == null) {
        break missingId;
      }

      id = R.id.story_bg_placeholder;
      ConstraintLayout storyBgPlaceholder = rootView.findViewById(id);
      if (storyBgPlaceholder == null) {
        break missingId;
      }

      id = R.id.story_placeholder_shimmer;
      ShapeableImageView storyPlaceholderShimmer = rootView.findViewById(id);
      if (storyPlaceholderShimmer == null) {
        break missingId;
      }

      id = R.id.story_placeholder_text;
      TextView storyPlaceholderText = rootView.findViewById(id);
      if (storyPlaceholderText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a different root type, even
      // after all checks pass.
      return new StoryPlaceholderBinding((ConstraintLayout) rootView, placeHolderBg, storyBgImv,
          storyBgPlaceholder, storyPlaceholderShimmer, storyPlaceholderText);
    }
    // id still holds the failed check's value, so the message shows that view's resource name, for
    // example one ending in id/story_placeholder_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
