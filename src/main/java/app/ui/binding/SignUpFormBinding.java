/*
 * Exposes a sign-up form: email and handle-name inputs with their TextInputLayouts, a loading
 * overlay and a bottom sign-up button. bind looks up views by ID on an inflated tree. Most lookups
 * are required, but two ConstraintLayouts, the included toolbar, one guideline and the
 * NestedScrollView may be absent and are passed on as null. The root is kept as a plain View with
 * no cast, so any root type works. A missing required view stops bind with a NullPointerException
 * naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class SignUpFormBinding implements ViewBinding {
  /**
   * Plain View: bind stores the root exactly as given, without the cast the other bindings apply.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText handleNameEditText;

  @NonNull
  public final TextInputLayout handleNameLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final BottomButton signUpButton;

  public SignUpFormBinding(@NonNull View rootView,
      @NonNull ImageView addProfilePicPlaceholder, @Nullable ConstraintLayout constraintLayout18,
      @Nullable ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextInputEditText email, @NonNull ConstraintLayout emailLoginForm,
      @NonNull TextInputLayout emailTil, @Nullable ToolbarBinding genericViewToolbar,
      @NonNull Guideline guideline156, @Nullable Guideline guideline157,
      @NonNull Guideline guideline158, @NonNull Guideline guideline159,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull Guideline guideline25, @NonNull TextInputEditText handleName,
      @NonNull TextInputLayout handleNameTil, @NonNull LoadingLayout loadingLayout,
      @Nullable NestedScrollView nestedScrollView, @NonNull BottomButton signupBtn) {
    this.rootView = rootView;
    this.emailEditText = email;
    this.emailLayout = emailTil;
    this.handleNameEditText = handleName;
    this.handleNameLayout = handleNameTil;
    this.loadingLayout = loadingLayout;
    this.signUpButton = signupBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, optional ones included, but only a required check can break.
    // So the message always names a required view that was null.
    missingId: {
      id = R.id.add_profile_pic_placeholder;
      ImageView addProfilePicPlaceholder = rootView.findViewById(id);
      if (addProfilePicPlaceholder == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      // Optional: no null check follows, so a layout without constraintLayout18 or
      // constraintLayout4 binds with null for them.
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      ConstraintLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = rootView.findViewById(id);
      if (emailTil == null) {
        break missingId;
      }

      // The included toolbar is optional: it is wrapped by ToolbarBinding.bind only when the view
      // exists, and null is passed on otherwise.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      ToolbarBinding binding_genericViewToolbar;
      if (genericViewToolbar != null) {
        binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);
      } else {
        binding_genericViewToolbar = null;
      }

      id = R.id.guideline156;
      Guideline guideline156 = rootView.findViewById(id);
      if (guideline156 == null) {
        break missingId;
      }

      id = R.id.guideline157;
      // guideline157 is optional like the other unchecked lookups, while guideline156,
      // guideline158 and guideline159 around it are required.
      Guideline guideline157 = rootView.findViewById(id);

      id = R.id.guideline158;
      Guideline guideline158 = rootView.findViewById(id);
      if (guideline158 == null) {
        break missingId;
      }

      id = R.id.guideline159;
      Guideline guideline159 = rootView.findViewById(id);
      if (guideline159 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.handle_name;
      TextInputEditText handleName = rootView.findViewById(id);
      if (handleName == null) {
        break missingId;
      }

      id = R.id.handle_name_til;
      TextInputLayout handleNameTil = rootView.findViewById(id);
      if (handleNameTil == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Optional; a null NestedScrollView does not stop bind, and the required signupBtn lookup
      // still runs after it.
      NestedScrollView nestedScrollView = rootView.findViewById(id);

      id = R.id.signup_btn;
      // A view at signup_btn that is not a BottomButton throws ClassCastException from this
      // assignment rather than the missing-ID message.
      BottomButton signupBtn = rootView.findViewById(id);
      if (signupBtn == null) {
        break missingId;
      }

      // Reached once every required view was found; the optional arguments may be null, and
      // rootView goes in uncast.
      return new SignUpFormBinding(rootView, addProfilePicPlaceholder, constraintLayout18,
          constraintLayout4, constraintLayout5, email, emailLoginForm, emailTil,
          binding_genericViewToolbar, guideline156, guideline157, guideline158, guideline159,
          guideline20, guideline21, guideline22, guideline25, handleName, handleNameTil,
          loadingLayout, nestedScrollView, signupBtn);
    }
    // For example, a layout lacking handle_name_til passes all earlier required checks, breaks
    // with id at that ID, and produces a message ending in :id/handle_name_til.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
