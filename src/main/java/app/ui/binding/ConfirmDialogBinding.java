/*
 * Binds a confirmation dialog layout whose only exposed parts are its bottom button, its
 * don't-ask-again checkbox and its ConstraintLayout root. bind still demands that twenty-three
 * child views exist, checking them one by one in a fixed order, and builds the binding only when
 * all are found. The first absent view stops the search, and its id is converted to a resource
 * name for the NullPointerException message. getRoot returns the same root bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final CheckBox dontAskAgainChkbx;

  /**
   * Of the twenty-five parameters only rootView, bottomButton and dontAskAgainChkbx are kept. The
   * guidelines, linear layouts, text views and rootLayout are accepted and dropped, so callers
   * cannot reach them through this binding.
   */
  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButton bottomButton, @NonNull CheckBox dontAskAgainChkbx,
      @NonNull Guideline guideline203, @NonNull Guideline guideline205,
      @NonNull Guideline guideline206, @NonNull Guideline guideline44,
      @NonNull LinearLayout linearLayout26, @NonNull LinearLayout linearLayout27,
      @NonNull LinearLayout linearLayout28, @NonNull LinearLayout linearLayout29,
      @NonNull LinearLayout linearLayout30, @NonNull TextView textView100,
      @NonNull TextView textView22, @NonNull TextView textView47, @NonNull TextView textView79,
      @NonNull TextView textView83, @NonNull TextView textView86, @NonNull TextView textView94,
      @NonNull TextView textView95, @NonNull TextView textView96, @NonNull TextView textView97,
      @NonNull TextView textView98, @NonNull TextView textView99,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.dontAskAgainChkbx = dontAskAgainChkbx;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks here with id naming that view, so the error message identifies the
    // first missing one. With textView22 absent, for instance, id is R.id.textView22 and the ten
    // text-view lookups after it never run.
    missingId: {
      id = R.id.bottomButton;
      // The declared type is applied by an implicit cast, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      BottomButton bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.dont_ask_again_chkbx;
      CheckBox dontAskAgainChkbx = rootView.findViewById(id);
      if (dontAskAgainChkbx == null) {
        break missingId;
      }

      // The guidelines and every lookup after them are checked only for presence. A layout edit
      // that removes one breaks bind even though nothing here reads it afterwards.
      id = R.id.guideline203;
      Guideline guideline203 = rootView.findViewById(id);
      if (guideline203 == null) {
        break missingId;
      }

      id = R.id.guideline205;
      Guideline guideline205 = rootView.findViewById(id);
      if (guideline205 == null) {
        break missingId;
      }

      id = R.id.guideline206;
      Guideline guideline206 = rootView.findViewById(id);
      if (guideline206 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      LinearLayout linearLayout28 = rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = rootView.findViewById(id);
      if (linearLayout30 == null) {
        break missingId;
      }

      // The text views are searched in this listed order, not numeric order, and that order
      // decides which one the error names when several are absent.
      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = rootView.findViewById(id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = rootView.findViewById(id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = rootView.findViewById(id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootLayout, so both casts must succeed. A
      // root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // lookups have passed.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, bottomButton, dontAskAgainChkbx,
          guideline203, guideline205, guideline206, guideline44, linearLayout26, linearLayout27,
          linearLayout28, linearLayout29, linearLayout30, textView100, textView22, textView47,
          textView79, textView83, textView86, textView94, textView95, textView96, textView97,
          textView98, textView99, (ConstraintLayout) rootView);
    }
    // Reached only through a break. The name comes back in the package:id/entry form, so a missing
    // checkbox yields a message ending in id/dont_ask_again_chkbx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
