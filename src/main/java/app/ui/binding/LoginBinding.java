/*
 * Binds a login screen whose root is a CoordinatorLayout. bind first fetches one container without
 * any check, then requires a series of ids inside a labeled block. Three guidelines in that block
 * are fetched with no check, and one included layout is wrapped by SplashBinding.bind. Of the
 * nineteen views passed to the constructor, only four are kept: the Google login container, the
 * loading layout, the email login view and the signup button. Callers use these through public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout googleLogin;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final View emailLoginButton;

  @NonNull
  public final MaterialButton signupButton;

  public LoginBinding(@NonNull CoordinatorLayout rootView,
      ConstraintLayout constraintLayout29, @NonNull ConstraintLayout googleLogin,
      @NonNull Guideline guideline20, @NonNull Guideline guideline22, @NonNull Guideline guideline23,
      Guideline guideline24, Guideline guideline275,
      Guideline guideline276, @NonNull ImageView imageView8,
      @NonNull SplashBinding include9, @NonNull ConstraintLayout landingPageContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull View emailLoginButton,
      @NonNull MaterialButton signupButton, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView textView81) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.loadingLayout = loadingLayout;
    this.emailLoginButton = emailLoginButton;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    // Fetched before the labeled block and never checked, so a layout without constraintLayout29
    // still binds and null is passed on; casting null raises no exception.
    ConstraintLayout constraintLayout29 = (ConstraintLayout) view.findViewById(R.id.constraintLayout29);

    int id;
    missingId: {
      id = R.id.google_login;
      ConstraintLayout googleLogin = view.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = view.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = view.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = view.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      // These guidelines are optional in the layout
      Guideline guideline24 = view.findViewById(R.id.guideline24);

      // Like guideline24, these results may be null. id is not updated for any of the three, so
      // none of them can ever be the name in the failure message.
      Guideline guideline275 = view.findViewById(R.id.guideline275);

      Guideline guideline276 = view.findViewById(R.id.guideline276);

      id = R.id.imageView8;
      ImageView imageView8 = view.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.include9;
      View include9 = view.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      // Reached only after include9 was found; the SplashBinding result goes to the constructor,
      // which keeps no field for it.
      SplashBinding binding_include9 = SplashBinding.bind(include9);

      id = R.id.landingPageContainer;
      ConstraintLayout landingPageContainer = view.findViewById(id);
      if (landingPageContainer == null) {
        break missingId;
      }

      id = R.id.login_loading_layout;
      LoadingLayout loadingLayout = view.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.login_with_email_btn;
      // Typed as plain View, so whatever view carries login_with_email_btn is accepted.
      // signupButton below must be a MaterialButton, or the implicit cast on assignment raises a
      // ClassCastException.
      View emailLoginButton = view.findViewById(id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      MaterialButton signupButton = view.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = view.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = view.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = view.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = view.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // The CoordinatorLayout cast of the root comes after every required lookup has passed.
      return new LoginBinding((CoordinatorLayout) view, constraintLayout29, googleLogin, guideline20,
          guideline22, guideline23, guideline24, guideline275, guideline276, imageView8, binding_include9,
          landingPageContainer, loadingLayout, emailLoginButton, signupButton, textView5, textView6,
          textView8, textView81);
    }
    // Only the required ids can be named here, because the optional lookups never assign id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
