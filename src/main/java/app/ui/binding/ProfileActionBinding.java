/*
 * Wraps a profile action row under a ConstraintLayout: an edit-profile button, a done indicator
 * image, helper text, and an image and text describing the action type. bind checks eight ids in
 * order. Three of them are guidelines, which the wrapper does not keep but which must still be
 * present. Any absent id stops binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ProfileActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editProfileButton;

  @NonNull
  public final ImageView pendingActionDoneImage;

  @NonNull
  public final TextView profileActionHelper;

  @NonNull
  public final AppCompatImageView profileActionTypeImage;

  @NonNull
  public final TextView profileActionTypeText;

  /**
   * The three guideline arguments are accepted but not assigned; the five views and the root are
   * the only fields.
   */
  public ProfileActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editProfileButton, @NonNull Guideline guideline217,
      @NonNull Guideline guideline218, @NonNull Guideline guideline219,
      @NonNull ImageView pendingActionDoneImage, @NonNull TextView profileActionHelper,
      @NonNull AppCompatImageView profileActionTypeImage,
      @NonNull TextView profileActionTypeText) {
    this.rootView = rootView;
    this.editProfileButton = editProfileButton;
    this.pendingActionDoneImage = pendingActionDoneImage;
    this.profileActionHelper = profileActionHelper;
    this.profileActionTypeImage = profileActionTypeImage;
    this.profileActionTypeText = profileActionTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and break out on the first null, so only the earliest missing id
    // is ever reported.
    missingId: {
      // Field names and ids differ in this binding, for example editProfileButton from
      // edit_profile_btn and profileActionTypeImage from profile_action_type_imv.
      id = R.id.edit_profile_btn;
      MaterialButton editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.guideline217;
      Guideline guideline217 = rootView.findViewById(id);
      if (guideline217 == null) {
        break missingId;
      }

      id = R.id.guideline218;
      Guideline guideline218 = rootView.findViewById(id);
      if (guideline218 == null) {
        break missingId;
      }

      id = R.id.guideline219;
      Guideline guideline219 = rootView.findViewById(id);
      if (guideline219 == null) {
        break missingId;
      }

      id = R.id.pending_action_done_imv;
      ImageView pendingActionDoneImage = rootView.findViewById(id);
      if (pendingActionDoneImage == null) {
        break missingId;
      }

      id = R.id.profile_action_helper;
      TextView profileActionHelper = rootView.findViewById(id);
      if (profileActionHelper == null) {
        break missingId;
      }

      id = R.id.profile_action_type_imv;
      // This lookup is typed as AppCompatImageView, while pendingActionDoneImage is a plain
      // ImageView. The view the layout declares for this id must be an AppCompatImageView, or the
      // assignment throws ClassCastException.
      AppCompatImageView profileActionTypeImage = rootView.findViewById(id);
      if (profileActionTypeImage == null) {
        break missingId;
      }

      id = R.id.profile_action_type_tv;
      TextView profileActionTypeText = rootView.findViewById(id);
      if (profileActionTypeText == null) {
        break missingId;
      }

      return new ProfileActionBinding((ConstraintLayout) rootView, editProfileButton,
          guideline217, guideline218, guideline219, pendingActionDoneImage, profileActionHelper,
          profileActionTypeImage, profileActionTypeText);
    }
    // If guideline218 is missing, for instance, id was last set to R.id.guideline218 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
