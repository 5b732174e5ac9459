/*
 * Binds an error-state panel whose top element is a ConstraintLayout. It exposes the message text,
 * the title text, a cancel button, the center image and a try-again button under names that differ
 * from their ids. The bind method checks twelve ids in order, including a nested ConstraintLayout
 * and six guidelines. It raises a NullPointerException naming the first absent one, and otherwise
 * passes every found view to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import androidx.viewbinding.ViewBinding;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final BottomButton tryAgainButton;

  /**
   * Maps the incoming views to shorter field names: actionMessage to message, actionTitleTv to
   * title, btnCancel to cancelButton, errorCenterImg to errorImage, and tryAgainActionBtn to
   * tryAgainButton. Code that looks for a field by the layout id must use these names instead.
   */
  public ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionMessage,
      @NonNull TextView actionTitleTv, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView errorCenterImg,
      @NonNull Guideline guideline160, @NonNull Guideline guideline33,
      @NonNull Guideline guideline47, @NonNull Guideline guideline48,
      @NonNull Guideline guideline49, @NonNull Guideline guideline50,
      @NonNull BottomButton tryAgainActionBtn) {
    this.rootView = rootView;
    this.message = actionMessage;
    this.title = actionTitleTv;
    this.cancelButton = btnCancel;
    this.errorImage = errorCenterImg;
    this.tryAgainButton = tryAgainActionBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookup order follows the ids, not the field order. If both btn_cancel and
   * try_again_action_btn are missing, the error names btn_cancel because it is checked third and
   * try_again_action_btn last.
   */
  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_message;
      TextView actionMessage = (TextView) rootView.findViewById(id);
      if (actionMessage == null) {
        break missingId;
      }

      id = R.id.action_title_tv;
      TextView actionTitleTv = (TextView) rootView.findViewById(id);
      if (actionTitleTv == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // This is a ConstraintLayout found below the root, not the root itself. The search covers
      // the whole subtree, so it must be a different view from the root for a separate lookup to
      // be needed.
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.error_center_img;
      ImageView errorCenterImg = (ImageView) rootView.findViewById(id);
      if (errorCenterImg == null) {
        break missingId;
      }

      id = R.id.guideline160;
      Guideline guideline160 = (Guideline) rootView.findViewById(id);
      if (guideline160 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = (Guideline) rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = (Guideline) rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = (Guideline) rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = (Guideline) rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      // The try-again button is cast to BottomButton, while the cancel button above is cast to
      // MaterialButton. Swapping the widget types in the layout would make these casts fail.
      id = R.id.try_again_action_btn;
      BottomButton tryAgainActionBtn = (BottomButton) rootView.findViewById(id);
      if (tryAgainActionBtn == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have succeeded. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ErrorStateBinding((ConstraintLayout) rootView, actionMessage, actionTitleTv,
          btnCancel, constraintLayout15, errorCenterImg, guideline160, guideline33, guideline47,
          guideline48, guideline49, guideline50, tryAgainActionBtn);
    }
    // Because every branch that reaches here came from a break, id is never left unassigned and
    // always names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
