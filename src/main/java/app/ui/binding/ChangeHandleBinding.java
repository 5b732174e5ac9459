/*
 * Wraps the change-handle form layout: email, new-handle and confirm-handle text fields with their
 * TextInputLayout wrappers, plus a submit button. bind checks twelve ids in a fixed order under a
 * ConstraintLayout root. For the included toolbar it finds the include's root and passes it to
 * ToolbarBinding.bind. The toolbar binding, the scroll view, two guidelines and a label are not
 * kept as fields, but their absence still makes bind throw.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ChangeHandleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText changeHandleEmail;

  @NonNull
  public final TextInputLayout changeHandleEmailLayout;

  @NonNull
  public final TextInputEditText changeHandleEt;

  @NonNull
  public final TextInputLayout changeHandleLayout;

  @NonNull
  public final TextInputLayout confirmHandleLayout;

  @NonNull
  public final TextInputEditText handleConfirmEt;

  @NonNull
  public final MaterialButton submitHandleChange;

  /**
   * Only the root, the three input fields, the three layouts and the button are assigned; the
   * toolbar binding, guidelines, scroll view and textView105 are not kept.
   */
  public ChangeHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText changeHandleEmail,
      @NonNull TextInputLayout changeHandleEmailLayout, @NonNull TextInputEditText changeHandleEt,
      @NonNull TextInputLayout changeHandleLayout, @NonNull TextInputLayout confirmHandleLayout,
      @NonNull ToolbarBinding binding_include, @NonNull Guideline guideline242,
      @NonNull Guideline guideline243, @NonNull TextInputEditText handleConfirmEt,
      @NonNull NestedScrollView nestedScrollView2, @NonNull MaterialButton submitHandleChange,
      @NonNull TextView textView105) {
    this.rootView = rootView;
    this.changeHandleEmail = changeHandleEmail;
    this.changeHandleEmailLayout = changeHandleEmailLayout;
    this.changeHandleEt = changeHandleEt;
    this.changeHandleLayout = changeHandleLayout;
    this.confirmHandleLayout = confirmHandleLayout;
    this.handleConfirmEt = handleConfirmEt;
    this.submitHandleChange = submitHandleChange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeHandleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id set to the id that failed, and the lookups after
    // it are not attempted.
    missingId: {
      id = R.id.change_handle_email;
      TextInputEditText changeHandleEmail = rootView.findViewById(id);
      if (changeHandleEmail == null) {
        break missingId;
      }

      // Field names and ids differ here: changeHandleEmailLayout comes from
      // change_handle_email_til, and the two layouts below come from ids ending in _til.
      id = R.id.change_handle_email_til;
      TextInputLayout changeHandleEmailLayout = rootView.findViewById(id);
      if (changeHandleEmailLayout == null) {
        break missingId;
      }

      id = R.id.change_handle_et;
      TextInputEditText changeHandleEt = rootView.findViewById(id);
      if (changeHandleEt == null) {
        break missingId;
      }

      id = R.id.change_handle_til;
      TextInputLayout changeHandleLayout = rootView.findViewById(id);
      if (changeHandleLayout == null) {
        break missingId;
      }

      id = R.id.confirm_handle_til;
      TextInputLayout confirmHandleLayout = rootView.findViewById(id);
      if (confirmHandleLayout == null) {
        break missingId;
      }

      // The included view itself is null-checked here. ToolbarBinding.bind is then given that
      // view, and any exception it throws propagates out of this method because nothing here
      // catches it.
      id = R.id.generic_view_toolbar;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.guideline242;
      Guideline guideline242 = rootView.findViewById(id);
      if (guideline242 == null) {
        break missingId;
      }

      id = R.id.guideline243;
      Guideline guideline243 = rootView.findViewById(id);
      if (guideline243 == null) {
        break missingId;
      }

      id = R.id.handle_confirm_et;
      TextInputEditText handleConfirmEt = rootView.findViewById(id);
      if (handleConfirmEt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.submit_handle_change;
      MaterialButton submitHandleChange = rootView.findViewById(id);
      if (submitHandleChange == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = rootView.findViewById(id);
      if (textView105 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all twelve lookups
      // have passed.
      return new ChangeHandleBinding((ConstraintLayout) rootView, changeHandleEmail,
          changeHandleEmailLayout, changeHandleEt, changeHandleLayout, confirmHandleLayout,
          binding_include, guideline242, guideline243, handleConfirmEt, nestedScrollView2,
          submitHandleChange, textView105);
    }
    // If, say, textView105 is missing, the last assignment made was id = R.id.textView105, so the
    // message names that resource. getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
