/*
 * Holds the login screen's views, each looked up once by id under the inflated root, so callers
 * use fields instead of repeated lookups. inflate() builds the CoordinatorLayout from
 * activity_login_with_email_v2 and hands it to the private constructor, which fills every field.
 * getRoot() returns that same root for setContentView. The views cover two ways in: an email form
 * with a handle name field, and a six-digit PIN entry, with a loading overlay and buttons to
 * switch between them or ask for help.
 */
package com.lorredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;
import com.lorredex.ui.util.widgets.SixDigitPinView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** View binding of activity_login_with_email_v2, with the views the login screen uses. */
public final class ActivityLoginWithEmailV2Binding implements ViewBinding {
  @NonNull public final CoordinatorLayout root;
  @NonNull public final TextInputEditText emailInput;
  @NonNull public final LinearLayout emailContainer;
  @NonNull public final Button emailSignInButton;
  @NonNull public final TextInputLayout emailInputLayout;
  @NonNull public final TextInputEditText handleNameInput;
  @NonNull public final TextInputLayout handleNameLayout;
  @NonNull public final LoadingLayout loadingOverlay;
  @NonNull public final MaterialButton needHelpButton;
  @NonNull public final MaterialButton loginWithPinButton;
  @NonNull public final LinearLayout pinContainer;
  @NonNull public final TextView pinInfoHelp;
  @NonNull public final SixDigitPinView pinView;
  @NonNull public final Button switchBackEmailButton;

  /**
   * Each lookup searches the whole tree under root, so a view is found at any depth; the
   * assignment casts to the field's declared type, so an id whose view has another class fails
   * here with a ClassCastException.
   */
  private ActivityLoginWithEmailV2Binding(@NonNull CoordinatorLayout root) {
    this.root = root;
    emailInput = root.findViewById(R.id.email);
    emailContainer = root.findViewById(R.id.email_id_container);
    emailSignInButton = root.findViewById(R.id.email_sign_in_button2);
    emailInputLayout = root.findViewById(R.id.email_til);
    handleNameInput = root.findViewById(R.id.handle_name);
    handleNameLayout = root.findViewById(R.id.handle_name_til);
    loadingOverlay = root.findViewById(R.id.loading_overlay);
    needHelpButton = root.findViewById(R.id.login_need_help_btn);
    loginWithPinButton = root.findViewById(R.id.login_with_pin_btn);
    pinContainer = root.findViewById(R.id.pin_container);
    pinInfoHelp = root.findViewById(R.id.pin_info_help);
    pinView = root.findViewById(R.id.pin_view);
    switchBackEmailButton = root.findViewById(R.id.switch_back_email_btn3);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginWithEmailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached, so the root's own layout params
    // from the XML are not applied against a parent; the caller attaches it, e.g. through
    // setContentView(getRoot()).
    return new ActivityLoginWithEmailV2Binding(
        (CoordinatorLayout) inflater.inflate(R.layout.activity_login_with_email_v2, null, false));
  }
}
