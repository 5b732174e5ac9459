/*
 * Finds the views of a card-shaped item layout by resource ID and keeps typed references to them
 * so callers can skip repeated lookups. The static bind method builds an instance from a root that
 * has already been inflated. It looks up every required child, hands the thumbnail subtree to
 * ThumbnailPlaceholderBinding.bind, and only then calls the constructor. getRoot returns that same
 * root, typed as a CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ConstraintLayoutWithDisableSupport;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

/**
 * Every field is public, final and set once in the constructor. The constructor stores its
 * arguments as given and does not check them for null, so bind is what makes sure each one was
 * found.
 */
public final class CuratedItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EllipsizingTextView cardTitle;

  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final ThumbnailPlaceholderBinding thumbnail;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final LinkableTextView userHandle;

  public CuratedItemBinding(@NonNull CardView rootView, @NonNull EllipsizingTextView cardTitle,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline82, @NonNull ConstraintLayoutWithDisableSupport container,
      @NonNull Space space3, @NonNull ThumbnailPlaceholderBinding thumbnail,
      @NonNull TextView timestampText, @NonNull LinkableTextView userHandle) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.container = container;
    this.thumbnail = thumbnail;
    this.timestampText = timestampText;
    this.userHandle = userHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the ID of the view that
    // was absent. Only the first absent view in this order is reported: if guideline19 and space3
    // are both missing, the message names guideline19.
    missingId: {
      id = R.id.card_item_title;
      EllipsizingTextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = rootView.findViewById(id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.home_curated_item_container;
      ConstraintLayoutWithDisableSupport container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.thumbnail_bg;
      View thumbnailBg = rootView.findViewById(id);
      if (thumbnailBg == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, so an exception thrown inside
      // ThumbnailPlaceholderBinding.bind comes out of this line, not through the missing-ID path
      // below.
      ThumbnailPlaceholderBinding binding_thumbnail = ThumbnailPlaceholderBinding.bind(thumbnailBg);

      id = R.id.timestamp_tv;
      TextView timestampText = rootView.findViewById(id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.user_handle;
      LinkableTextView userHandle = rootView.findViewById(id);
      if (userHandle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a CardView throws
      // ClassCastException here even when every child exists.
      return new CuratedItemBinding((CardView) rootView, cardTitle, guideline18, guideline19,
          guideline82, container, space3, binding_thumbnail, timestampText, userHandle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
