/*
 * Gives typed access to the widgets of a draft card whose root is a CardView. bind looks up each
 * child id under the given root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it constructs the binding, which keeps the title, content
 * type, delete button, content preview and last-edited text and discards the guidelines, container
 * and thumbnail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

/**
 * Binding view for a draft item card
 * Provides direct access to UI widgets such as buttons and textviews
 */
public final class DraftCardBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView cardItemTitle;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final ImageButton deleteDraftBtn;

  /**
   * Typed as EllipsizingTextView rather than TextView, so callers get that subclass without
   * casting.
   */
  @NonNull
  public final EllipsizingTextView draftContnet;

  @NonNull
  public final TextView lastEditedTv;

  /**
   * guideline161, guideline235, homeCuratedItemContainer and thumbnailDraft are received but not
   * stored; a caller that needs the thumbnail must look it up again through root.
   */
  public DraftCardBinding(@NonNull CardView root, @NonNull TextView cardItemTitle,
      @NonNull TextView contentTypeTv, @NonNull ImageButton deleteDraftBtn,
      @NonNull EllipsizingTextView draftContnet, @NonNull Guideline guideline161,
      @NonNull Guideline guideline235, @NonNull ConstraintLayout homeCuratedItemContainer,
      @NonNull TextView lastEditedTv, @NonNull ImageView thumbnailDraft) {
    this.root = root;
    this.cardItemTitle = cardItemTitle;
    this.contentTypeTv = contentTypeTv;
    this.deleteDraftBtn = deleteDraftBtn;
    this.draftContnet = draftContnet;
    this.lastEditedTv = lastEditedTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DraftCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // Checks run in the order listed, so when several ids are absent the error names the earliest
    // one, card_item_title before content_type_tv and so on.
    missingId: {
      id = R.id.card_item_title;
      TextView cardItemTitle = rootView.findViewById(id);
      if (cardItemTitle == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = rootView.findViewById(id);
      if (contentTypeTv == null) {
        break missingId;
      }

      id = R.id.delete_draft_btn;
      ImageButton deleteDraftBtn = rootView.findViewById(id);
      if (deleteDraftBtn == null) {
        break missingId;
      }

      id = R.id.draft_contnet;
      EllipsizingTextView draftContnet = rootView.findViewById(id);
      if (draftContnet == null) {
        break missingId;
      }

      id = R.id.guideline161;
      Guideline guideline161 = rootView.findViewById(id);
      if (guideline161 == null) {
        break missingId;
      }

      id = R.id.guideline235;
      Guideline guideline235 = rootView.findViewById(id);
      if (guideline235 == null) {
        break missingId;
      }

      // Required even though it is not kept after construction: a layout without this container
      // fails to bind.
      id = R.id.home_curated_item_container;
      ConstraintLayout homeCuratedItemContainer = rootView.findViewById(id);
      if (homeCuratedItemContainer == null) {
        break missingId;
      }

      id = R.id.last_edited_tv;
      TextView lastEditedTv = rootView.findViewById(id);
      if (lastEditedTv == null) {
        break missingId;
      }

      id = R.id.thumbnail_draft;
      ImageView thumbnailDraft = rootView.findViewById(id);
      if (thumbnailDraft == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root is another view type, even
      // after every child was found.
      return new DraftCardBinding((CardView) rootView, cardItemTitle, contentTypeTv,
          deleteDraftBtn, draftContnet, guideline161, guideline235, homeCuratedItemContainer,
          lastEditedTv, thumbnailDraft);
    }
    // id still holds the value of the failed check, so getResourceName yields that view's full
    // resource name, for example one ending in id/delete_draft_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
