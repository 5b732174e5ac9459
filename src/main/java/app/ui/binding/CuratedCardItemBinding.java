/*
 * Binds a card-view list item made of a title, an author link, a summary, a timestamp and a nested
 * thumbnail, plus guidelines, spaces, two image views and a linear layout. bind resolves fifteen
 * child IDs in a fixed order, stops at the first absent one and throws with its resource name. The
 * thumbnail subtree gets its own ThumbnailBinding, which raises the same kind of exception for its
 * inner views. The constructor keeps six children plus the root. The guidelines, spaces, image
 * views and linear layout serve here only as presence checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ConstraintLayoutWithDisableSupport;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

public final class CuratedCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the view found under R.id.by_author_tv; the matching constructor parameter is
   * byAuthorTv.
   */
  @NonNull
  public final LinkableTextView byAuthorText;

  @NonNull
  public final EllipsizingTextView cardItemTitle;

  @NonNull
  public final TextView contentSummary;

  @NonNull
  public final ConstraintLayoutWithDisableSupport homeCuratedItemContainer;

  /**
   * Not a view but the nested binding for the thumbnail_imv subtree, so its views are reached as
   * thumbnailBinding.bgImv and so on.
   */
  @NonNull
  public final ThumbnailBinding thumbnailBinding;

  @NonNull
  public final TextView timestampTv;

  /**
   * Sixteen parameters in lookup order after the root. Nine of them (the guidelines, image views,
   * linear layout and spaces) are not stored.
   */
  public CuratedCardItemBinding(@NonNull CardView rootView,
      @NonNull LinkableTextView byAuthorTv, @NonNull EllipsizingTextView cardItemTitle,
      @NonNull TextView contentSummary, @NonNull Guideline guideline171,
      @NonNull Guideline guideline19,
      @NonNull ConstraintLayoutWithDisableSupport homeCuratedItemContainer,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout3, @NonNull Space space13,
      @NonNull Space space14, @NonNull Space space15, @NonNull Space space3, @NonNull ImageView t1,
      @NonNull ThumbnailBinding thumbnailImv, @NonNull TextView timestampTv) {
    this.rootView = rootView;
    this.byAuthorText = byAuthorTv;
    this.cardItemTitle = cardItemTitle;
    this.contentSummary = contentSummary;
    this.homeCuratedItemContainer = homeCuratedItemContainer;
    this.thumbnailBinding = thumbnailImv;
    this.timestampTv = timestampTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratedCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.by_author_tv;
      LinkableTextView byAuthorTv = rootView.findViewById(id);
      if (byAuthorTv == null) {
        break missingId;
      }

      id = R.id.card_item_title;
      EllipsizingTextView cardItemTitle = rootView.findViewById(id);
      if (cardItemTitle == null) {
        break missingId;
      }

      id = R.id.content_summary;
      TextView contentSummary = rootView.findViewById(id);
      if (contentSummary == null) {
        break missingId;
      }

      id = R.id.guideline171;
      Guideline guideline171 = rootView.findViewById(id);
      if (guideline171 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.home_curated_item_container;
      ConstraintLayoutWithDisableSupport homeCuratedItemContainer = rootView.findViewById(id);
      if (homeCuratedItemContainer == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.space13;
      Space space13 = rootView.findViewById(id);
      if (space13 == null) {
        break missingId;
      }

      id = R.id.space14;
      Space space14 = rootView.findViewById(id);
      if (space14 == null) {
        break missingId;
      }

      // The resource is space_15 though the local is space15. Renaming the XML ID changes the R.id
      // field, so this line must change with it.
      id = R.id.space_15;
      Space space15 = rootView.findViewById(id);
      if (space15 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.thumbnail_imv;
      View thumbnailImv = rootView.findViewById(id);
      if (thumbnailImv == null) {
        break missingId;
      }
      // ThumbnailBinding.bind runs its own five lookups inside this subtree. If one of them is
      // missing, its exception propagates before timestamp_tv is even checked.
      ThumbnailBinding thumbnailImvBinding = ThumbnailBinding.bind(thumbnailImv);

      id = R.id.timestamp_tv;
      TextView timestampTv = rootView.findViewById(id);
      if (timestampTv == null) {
        break missingId;
      }

      // The root must be a CardView. A different root type fails this cast with ClassCastException
      // after all lookups have passed.
      return new CuratedCardItemBinding((CardView) rootView, byAuthorTv, cardItemTitle, contentSummary,
          guideline171, guideline19, homeCuratedItemContainer, imageView7, linearLayout3, space13,
          space14, space15, space3, t1, thumbnailImvBinding, timestampTv);
    }
    // For example, if thumbnail_imv and its inner views exist but timestamp_tv does not, id holds
    // R.id.timestamp_tv here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
