/*
 * Binds a small image panel laid out in a ConstraintLayout that holds four guidelines, one image
 * and two text views. No child view is exposed as a field, so bind serves only to confirm that all
 * seven ids exist under the root before it wraps the root. The first absent id is turned into a
 * NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

/**
 * Callers can reach only the root through this binding; any child has to be looked up by id on
 * getRoot.
 */
public final class ImagePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImagePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline186, @NonNull Guideline guideline187,
      @NonNull Guideline guideline188, @NonNull Guideline guideline189,
      @NonNull ImageView imageView26, @NonNull TextView textView87, @NonNull TextView textView88) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the guidelines first, then the image, then the two texts. Example: a layout that lacks
   * only textView88 passes six checks and then fails with that id's name.
   */
  @NonNull
  public static ImagePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline186;
      Guideline guideline186 = (Guideline) rootView.findViewById(id);
      if (guideline186 == null) {
        break missingId;
      }

      id = R.id.guideline187;
      Guideline guideline187 = (Guideline) rootView.findViewById(id);
      if (guideline187 == null) {
        break missingId;
      }

      id = R.id.guideline188;
      Guideline guideline188 = (Guideline) rootView.findViewById(id);
      if (guideline188 == null) {
        break missingId;
      }

      id = R.id.guideline189;
      Guideline guideline189 = (Guideline) rootView.findViewById(id);
      if (guideline189 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = (TextView) rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = (TextView) rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      // Reached only with every child present. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException, even though all the child ids matched.
      return new ImagePanelBinding((ConstraintLayout) rootView, guideline186, guideline187,
          guideline188, guideline189, imageView26, textView87, textView88);
    }
    // getResourceName resolves the id through the root's Resources, so the reported name comes
    // from the same resource table the lookups used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
