/*
 * Binds an onboarding hint screen rooted in a ConstraintLayout, with a swipe animation, a text
 * view and a confirm button. bind checks the two guidelines, the button, the Lottie view and the
 * text view. It returns a binding whose only field is the root, so every child is reached through
 * getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class OnboardingSwipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnboardingSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline51, @NonNull Guideline guideline7,
      @NonNull ConstraintLayout okGotIt, @NonNull Button okGotItCta,
      @NonNull LottieAnimationView swipeHorizontal, @NonNull TextView textView74) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSwipeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.guideline51;
      Guideline guideline51 = rootView.findViewById(id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      // okGotIt is the root itself rather than the result of a lookup, so it can never be missing.
      // The cast still throws ClassCastException if the root is another layout type.
      ConstraintLayout okGotIt = (ConstraintLayout) rootView;

      // The id ok_got_it resolves the Button, not the okGotIt layout.
      id = R.id.ok_got_it;
      Button okGotItCta = rootView.findViewById(id);
      if (okGotItCta == null) {
        break missingId;
      }

      id = R.id.swipe_horizontal;
      LottieAnimationView swipeHorizontal = rootView.findViewById(id);
      if (swipeHorizontal == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      // The same root object fills both rootView and okGotIt.
      return new OnboardingSwipeBinding(okGotIt, guideline51, guideline7,
          okGotIt, okGotItCta, swipeHorizontal, textView74);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
