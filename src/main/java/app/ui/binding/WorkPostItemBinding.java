/*
 * Binds one work-post list item, rooted at a ConstraintLayout, to its title, main content, fits-in
 * text, count text and attempt button. bind checks a fixed sequence of required views, including
 * several guidelines, a card and a divider-like view, and throws naming the first one missing. Two
 * guidelines are fetched without a check and may be null. The constructor receives every looked-up
 * view but stores only the root and the five fields listed below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class WorkPostItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView wpCount;

  @NonNull
  public final MaterialButton wpItemAttempBtn;

  @NonNull
  public final TextView wpItemFitsin;

  @NonNull
  public final TextView wpItemMaincontent;

  @NonNull
  public final TextView wpItemTitle;

  public WorkPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline105,
      Guideline guideline106, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull Guideline guideline58,
      @NonNull Guideline guideline59, Guideline guideline69,
      @NonNull Guideline guideline97, @NonNull MaterialCardView materialCardView,
      @NonNull TextView textView40, @NonNull View view9, @NonNull TextView wpCount,
      @NonNull MaterialButton wpItemAttempBtn, @NonNull TextView wpItemFitsin,
      @NonNull TextView wpItemMaincontent, @NonNull TextView wpItemTitle) {
    this.rootView = rootView;
    this.wpCount = wpCount;
    this.wpItemAttempBtn = wpItemAttempBtn;
    this.wpItemFitsin = wpItemFitsin;
    this.wpItemMaincontent = wpItemMaincontent;
    this.wpItemTitle = wpItemTitle;
  }

  /**
   * Returns the same object as the rootView field, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id before calling findViewById, so a break leaves id on the ID
    // that failed and the message names it.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline105;
      Guideline guideline105 = rootView.findViewById(id);
      if (guideline105 == null) {
        break missingId;
      }

      // optional view, may be null
      Guideline guideline106 = rootView.findViewById(R.id.guideline106);

      // The optional guideline106 lookup just above uses R.id directly and leaves id untouched. A
      // failure from here on therefore still reports the view being checked here.
      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = rootView.findViewById(id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = rootView.findViewById(id);
      if (guideline59 == null) {
        break missingId;
      }

      // optional view, may be null
      Guideline guideline69 = rootView.findViewById(R.id.guideline69);

      // As with guideline106, the guideline69 lookup above does not assign id, and a null result
      // is passed on to the constructor.
      id = R.id.guideline97;
      Guideline guideline97 = rootView.findViewById(id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wp_count;
      TextView wpCount = rootView.findViewById(id);
      if (wpCount == null) {
        break missingId;
      }

      id = R.id.wp_item_attemp_btn;
      MaterialButton wpItemAttempBtn = rootView.findViewById(id);
      if (wpItemAttempBtn == null) {
        break missingId;
      }

      id = R.id.wp_item_fitsin;
      TextView wpItemFitsin = rootView.findViewById(id);
      if (wpItemFitsin == null) {
        break missingId;
      }

      id = R.id.wp_item_maincontent;
      TextView wpItemMaincontent = rootView.findViewById(id);
      if (wpItemMaincontent == null) {
        break missingId;
      }

      id = R.id.wp_item_title;
      TextView wpItemTitle = rootView.findViewById(id);
      if (wpItemTitle == null) {
        break missingId;
      }

      // The order of these eighteen arguments must match the constructor. Several adjacent
      // arguments share the Guideline or TextView type, so a swap would compile but bind the wrong
      // view.
      return new WorkPostItemBinding((ConstraintLayout) rootView, constraintLayout3, guideline105,
          guideline106, guideline37, guideline38, guideline58, guideline59, guideline69,
          guideline97, materialCardView, textView40, view9, wpCount, wpItemAttempBtn, wpItemFitsin,
          wpItemMaincontent, wpItemTitle);
    }
    // getResourceName converts the failed int ID into its package:type/entry name. For example, a
    // missing wp_count gives a message ending in id/wp_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
