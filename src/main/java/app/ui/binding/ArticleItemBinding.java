/*
 * Wraps an article list item rooted in a ConstraintLayout and gives callers the author link text,
 * the ellipsizing title and the timestamp. bind walks eight ids in a fixed order under the root
 * and throws a NullPointerException naming the first one it cannot find. Only when all eight
 * resolve does it build the binding. The card, the frame, the background image and the two
 * guidelines must exist, but they are not exposed as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinkableTextView byAuthor;

  @NonNull
  public final EllipsizingTextView imoTitle;

  @NonNull
  public final TextView timestamp;

  /**
   * The parameter order matches the positional call in bind. Reordering it here without changing
   * that call would mix up same-typed arguments such as the two guidelines.
   */
  public ArticleItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinkableTextView byAuthor,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayout3,
      @NonNull Guideline guideline250, @NonNull Guideline guideline251, @NonNull ImageView imoBg,
      @NonNull EllipsizingTextView imoTitle, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.byAuthor = byAuthor;
    this.imoTitle = imoTitle;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.by_author_tv;
      LinkableTextView byAuthor = rootView.findViewById(id);
      if (byAuthor == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline250;
      Guideline guideline250 = rootView.findViewById(id);
      if (guideline250 == null) {
        break missingId;
      }

      id = R.id.guideline251;
      Guideline guideline251 = rootView.findViewById(id);
      if (guideline251 == null) {
        break missingId;
      }

      // imo_bg must be an ImageView and imo_title an EllipsizingTextView. The generic result of
      // findViewById is cast to the declared local type, so a mismatched widget in the layout
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.imo_bg;
      ImageView imoBg = rootView.findViewById(id);
      if (imoBg == null) {
        break missingId;
      }

      id = R.id.imo_title;
      EllipsizingTextView imoTitle = rootView.findViewById(id);
      if (imoTitle == null) {
        break missingId;
      }

      id = R.id.timestamp_tv;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      return new ArticleItemBinding((ConstraintLayout) rootView, byAuthor, cardView, frameLayout3,
          guideline250, guideline251, imoBg, imoTitle, timestamp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // an entry such as id/timestamp_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
