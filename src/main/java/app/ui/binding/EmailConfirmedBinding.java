/*
 * Binds the email-confirmed layout, whose root view is the ConstraintLayout exposed both as
 * rootView and as emailConfirmedLayout. bind checks eight views in a fixed order and throws with
 * the resource name of the first absent one. It then keeps the root and the two title text views
 * as fields; the background image, guidelines and view3 are checked but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class EmailConfirmedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailConfirmedLayout;

  @NonNull
  public final TextView emailConfirmedTitletv;

  @NonNull
  public final TextView welcomeTitletv;

  public EmailConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirmBackground, @NonNull ConstraintLayout emailConfirmedLayout,
      @NonNull TextView emailConfirmedTitletv, @NonNull Guideline guideline192,
      @NonNull Guideline guideline226, @NonNull Guideline guideline52,
      @NonNull Guideline guideline70, @NonNull View view3, @NonNull TextView welcomeTitletv) {
    this.rootView = rootView;
    this.emailConfirmedLayout = emailConfirmedLayout;
    this.emailConfirmedTitletv = emailConfirmedTitletv;
    this.welcomeTitletv = welcomeTitletv;
  }

  @NonNull
  public static EmailConfirmedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_background;
      ImageView confirmBackground = rootView.findViewById(id);
      if (confirmBackground == null) {
        break missingId;
      }

      // The root is cast here, before the later checks. A root that is not a ConstraintLayout
      // throws ClassCastException even when later views are missing, though a root lacking
      // confirm_background still reports that view first.
      ConstraintLayout emailConfirmedLayout = (ConstraintLayout) rootView;

      id = R.id.email_confirmed_titletv;
      TextView emailConfirmedTitletv = rootView.findViewById(id);
      if (emailConfirmedTitletv == null) {
        break missingId;
      }

      id = R.id.guideline192;
      Guideline guideline192 = rootView.findViewById(id);
      if (guideline192 == null) {
        break missingId;
      }

      id = R.id.guideline226;
      Guideline guideline226 = rootView.findViewById(id);
      if (guideline226 == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = rootView.findViewById(id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = rootView.findViewById(id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The id looked up is welcome_title_tv, while the field is named welcomeTitletv.
      id = R.id.welcome_title_tv;
      TextView welcomeTitletv = rootView.findViewById(id);
      if (welcomeTitletv == null) {
        break missingId;
      }

      return new EmailConfirmedBinding((ConstraintLayout) rootView, confirmBackground,
          emailConfirmedLayout, emailConfirmedTitletv, guideline192, guideline226, guideline52,
          guideline70, view3, welcomeTitletv);
    }
    // The message carries the package:id/entry name of the absent view. getResourceName throws
    // Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
