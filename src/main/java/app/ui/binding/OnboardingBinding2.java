/*
 * Finds the title, message and center illustration of an onboarding page under a ConstraintLayout
 * root and exposes them as public final fields. bind also requires two guidelines under the root,
 * so a layout without either one is rejected. The first absent view produces a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class OnboardingBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIllustration;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public OnboardingBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline307, @NonNull Guideline guideline308,
      @NonNull ImageView centerIllustration, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.centerIllustration = centerIllustration;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. At that
    // point id holds the ID of the view that was not found.
    missingId: {
      id = R.id.guideline307;
      Guideline guideline307 = rootView.findViewById(id);
      if (guideline307 == null) {
        break missingId;
      }

      id = R.id.guideline308;
      Guideline guideline308 = rootView.findViewById(id);
      if (guideline308 == null) {
        break missingId;
      }

      // The typed local means a view under this ID must be an ImageView or a subclass of it;
      // otherwise the assignment throws ClassCastException instead of returning null.
      id = R.id.onboarding_center_illus;
      ImageView centerIllustration = rootView.findViewById(id);
      if (centerIllustration == null) {
        break missingId;
      }

      id = R.id.onboarding_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child lookup has passed.
      return new OnboardingBinding2((ConstraintLayout) rootView, guideline307, guideline308,
          centerIllustration, messageText, titleText);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
