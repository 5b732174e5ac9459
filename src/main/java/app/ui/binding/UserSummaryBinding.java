/*
 * Checks that a user summary layout rooted at a ConstraintLayout contains two guidelines, an image
 * view and three text views, and wraps the root. bind looks them up in order and throws a
 * NullPointerException naming the first one that is missing. Only the root is kept, so the
 * children must be found again through getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class UserSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes all six children only so that a binding exists only after each one was found. Just
   * rootView is assigned.
   */
  public UserSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline193,
      @NonNull Guideline guideline194, @NonNull ImageView imageView27,
      @NonNull TextView textView63, @NonNull TextView textView90, @NonNull TextView textView91) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If imageView27 and textView90 are both missing, only imageView27
    // is reported, because the first break ends the search.
    missingId: {
      id = R.id.guideline193;
      Guideline guideline193 = rootView.findViewById(id);
      if (guideline193 == null) {
        break missingId;
      }

      id = R.id.guideline194;
      Guideline guideline194 = rootView.findViewById(id);
      if (guideline194 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all six lookups succeed.
      return new UserSummaryBinding((ConstraintLayout) rootView, guideline193, guideline194,
          imageView27, textView63, textView90, textView91);
    }
    // The message joins the fixed prefix with the resource name of the ID left in id, for example
    // one ending in id/textView63.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
