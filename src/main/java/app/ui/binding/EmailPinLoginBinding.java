/*
 * Binds the email and pin login layout, which holds an email entry area with a handle name field,
 * a pin entry area, a loading overlay, a help button and buttons for moving between the two areas.
 * bind looks up the required ids in a fixed order, tolerates three optional ConstraintLayouts,
 * binds the included toolbar through ToolbarBinding.bind, and treats the root itself as the header
 * CoordinatorLayout. A missing required id stops the walk and is reported by name in a
 * NullPointerException; otherwise the constructor stores the views callers use, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.LoadingLayout;
import com.lorredex.ui.util.widgets.SixDigitPinView;

public final class EmailPinLoginBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; it is also the object passed as
   * loginEmailHeader, so the two refer to one view.
   */
  public final CoordinatorLayout rootView;

  /**
   * Text entry for the email address, found under R.id.email; its surrounding TextInputLayout is
   * emailLayout, so hints and errors for this input belong on emailLayout rather than here.
   */
  public final TextInputEditText emailInput;

  /**
   * Container for the email entry area, looked up separately from pinContainer so callers can
   * address each area on its own.
   */
  public final LinearLayout emailContainer;

  public final Button emailSignInButton;

  public final TextInputLayout emailLayout;

  /**
   * Handle name entry, paired with handleNameLayout in the same way emailInput is paired with
   * emailLayout.
   */
  public final TextInputEditText handleNameInput;

  public final TextInputLayout handleNameLayout;

  public final LoadingLayout loadingOverlay;

  public final MaterialButton needHelpButton;

  public final MaterialButton loginWithPinButton;

  public final LinearLayout pinContainer;

  public final TextView pinInfoHelp;

  public final SixDigitPinView pinView;

  public final Button switchBackEmailButton;

  /**
   * bind passes null for any of the three optional layouts that are absent, while every other view
   * argument has been checked non-null; direct callers must keep that split.
   */
  public EmailPinLoginBinding(CoordinatorLayout rootView,
      ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17,
      ConstraintLayout constraintLayout7, TextInputEditText emailInput,
      LinearLayout emailContainer, Button emailSignInButton,
      TextInputLayout emailLayout, ToolbarBinding genericViewToolbar,
      Guideline guideline113, Guideline guideline114,
      Guideline guideline116, Guideline guideline122,
      Guideline guideline21, TextInputEditText handleNameInput,
      TextInputLayout handleNameLayout, ImageView imageView16,
      LoadingLayout loadingOverlay, MaterialButton needHelpButton,
      CoordinatorLayout loginEmailHeader,
      MaterialButton loginWithPinButton, LinearLayout pinContainer,
      TextView pinInfoHelp, LinearLayout pinSwitchLayout,
      SixDigitPinView pinView, Button switchBackEmailButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailContainer = emailContainer;
    this.emailSignInButton = emailSignInButton;
    this.emailLayout = emailLayout;
    this.handleNameInput = handleNameInput;
    this.handleNameLayout = handleNameLayout;
    this.loadingOverlay = loadingOverlay;
    this.needHelpButton = needHelpButton;
    this.loginWithPinButton = loginWithPinButton;
    this.pinContainer = pinContainer;
    this.pinInfoHelp = pinInfoHelp;
    this.pinView = pinView;
    this.switchBackEmailButton = switchBackEmailButton;
  }

  public static EmailPinLoginBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These three layouts are optional and may be null.
      ConstraintLayout constraintLayout16 = rootView.findViewById(R.id.constraintLayout16);
      ConstraintLayout constraintLayout17 = rootView.findViewById(R.id.constraintLayout17);
      ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
      // id is first assigned here; the three optional lookups above never set it, so an absent
      // optional layout can never be the one named in the exception.
      id = R.id.email;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_id_container;
      LinearLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      // The id carries a 2 and switch_back_email_btn3 a 3; bind looks up exactly these ids, so
      // renaming them in the layout requires matching edits here.
      id = R.id.email_sign_in_button2;
      Button emailSignInButton = rootView.findViewById(id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarBinding.bind on the included view, and
      // this runs before the guideline, handle name and pin checks.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      // Five guidelines are checked in turn; any one missing fails the whole bind even though none
      // of them is kept as a field.
      id = R.id.guideline113;
      Guideline guideline113 = rootView.findViewById(id);
      if (guideline113 == null) {
        break missingId;
      }

      id = R.id.guideline114;
      Guideline guideline114 = rootView.findViewById(id);
      if (guideline114 == null) {
        break missingId;
      }

      id = R.id.guideline116;
      Guideline guideline116 = rootView.findViewById(id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = rootView.findViewById(id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.handle_name;
      TextInputEditText handleNameInput = rootView.findViewById(id);
      if (handleNameInput == null) {
        break missingId;
      }

      id = R.id.handle_name_til;
      TextInputLayout handleNameLayout = rootView.findViewById(id);
      if (handleNameLayout == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LoadingLayout loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.login_need_help_btn;
      MaterialButton needHelpButton = rootView.findViewById(id);
      if (needHelpButton == null) {
        break missingId;
      }

      // The header is the root itself, so there is no lookup or null check; the cast throws
      // ClassCastException at this point if the root is not a CoordinatorLayout, before the pin
      // views are checked.
      CoordinatorLayout loginEmailHeader = (CoordinatorLayout) rootView;

      id = R.id.login_with_pin_btn;
      MaterialButton loginWithPinButton = rootView.findViewById(id);
      if (loginWithPinButton == null) {
        break missingId;
      }

      id = R.id.pin_container;
      LinearLayout pinContainer = rootView.findViewById(id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pin_info_help;
      TextView pinInfoHelp = rootView.findViewById(id);
      if (pinInfoHelp == null) {
        break missingId;
      }

      id = R.id.pin_switch_layout;
      LinearLayout pinSwitchLayout = rootView.findViewById(id);
      if (pinSwitchLayout == null) {
        break missingId;
      }

      // Found by id and typed as SixDigitPinView, so the layout must declare that exact widget
      // under pin_view for the field to be set.
      id = R.id.pin_view;
      SixDigitPinView pinView = rootView.findViewById(id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.switch_back_email_btn3;
      Button switchBackEmailButton = rootView.findViewById(id);
      if (switchBackEmailButton == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional layouts may still be
      // null in the arguments passed here.
      return new EmailPinLoginBinding((CoordinatorLayout) rootView, constraintLayout16,
          constraintLayout17, constraintLayout7, emailInput, emailContainer, emailSignInButton,
          emailLayout, binding_genericViewToolbar, guideline113, guideline114, guideline116,
          guideline122, guideline21, handleNameInput, handleNameLayout, imageView16, loadingOverlay,
          needHelpButton, loginEmailHeader, loginWithPinButton, pinContainer, pinInfoHelp,
          pinSwitchLayout, pinView, switchBackEmailButton);
    }
    // The id left by the last assignment before the break is turned into its resource name, so a
    // layout lacking pin_view fails with a message ending in id/pin_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
