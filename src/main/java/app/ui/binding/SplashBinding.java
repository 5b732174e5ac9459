/*
 * Binds the splash layout. bind requires two guidelines, the logo image and one text view, and
 * throws with the resource name of the first absent view. It then keeps only the root and the
 * logo.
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

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline123,
      @NonNull Guideline guideline124, @NonNull ImageView logo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.logo = logo;
  }

  /**
   * If both guidelines are present but the logo is not, id holds the logo's id at the break and
   * the message names it.
   */
  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline123;
      Guideline guideline123 = rootView.findViewById(id);
      if (guideline123 == null) {
        break missingId;
      }

      id = R.id.guideline124;
      Guideline guideline124 = rootView.findViewById(id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups pass, so a wrong root
      // type throws ClassCastException here.
      return new SplashBinding((ConstraintLayout) rootView, guideline123, guideline124, logo,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
