/*
 * Wraps the feedback form: a ConstraintLayout root holding a spinner for the feedback title, a
 * text field with its layout, a submit button and a title description. bind walks ten lookups in a
 * fixed order. The root itself also serves as the main view, and a toolbar include is bound
 * through ToolbarBinding.bind. The toolbar binding, guidelines, loading layout and textView108 are
 * checked but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEt;

  @NonNull
  public final Spinner feedbackItemTitle;

  @NonNull
  public final BottomButton submitButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleDescription;

  /**
   * The main argument is the same object as rootView, because bind passes the cast root for both;
   * it is not stored.
   */
  public FeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText feedbackEt, @NonNull Spinner feedbackItemTitle,
      @NonNull ConstraintLayout main, @NonNull ToolbarBinding binding_include,
      @NonNull Guideline guideline232, @NonNull Guideline guideline256,
      @NonNull LoadingLayout loading, @NonNull BottomButton submitButton,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView108,
      @NonNull TextView titleDescription) {
    this.rootView = rootView;
    this.feedbackEt = feedbackEt;
    this.feedbackItemTitle = feedbackItemTitle;
    this.submitButton = submitButton;
    this.textInputLayout = textInputLayout;
    this.titleDescription = titleDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_et;
      TextInputEditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_item_title;
      Spinner feedbackItemTitle = rootView.findViewById(id);
      if (feedbackItemTitle == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root. The cast happens here, so a
      // root of another type throws ClassCastException before the toolbar and later views are
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The included toolbar root is null-checked here and then given to ToolbarBinding.bind;
      // anything that call throws leaves this method uncaught.
      id = R.id.generic_view_toolbar;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.guideline232;
      Guideline guideline232 = rootView.findViewById(id);
      if (guideline232 == null) {
        break missingId;
      }

      id = R.id.guideline256;
      Guideline guideline256 = rootView.findViewById(id);
      if (guideline256 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The submit button field comes from the id sumit_btn, which differs from its field name.
      id = R.id.sumit_btn;
      BottomButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = rootView.findViewById(id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = rootView.findViewById(id);
      if (titleDescription == null) {
        break missingId;
      }

      return new FeedbackBinding((ConstraintLayout) rootView, feedbackEt, feedbackItemTitle, main,
          binding_include, guideline232, guideline256, loading, submitButton, textInputLayout,
          textView108, titleDescription);
    }
    // For example, a missing title_description means every earlier lookup succeeded and id is
    // R.id.title_description when its name is fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
