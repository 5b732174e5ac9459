/*
 * Wraps an inflated attribution layout whose root is a ConstraintLayout and exposes its two text
 * views as fields. The static bind looks up each required child by id in a fixed order. It either
 * builds the wrapper or throws, naming the first id that was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class AttributionBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributionTv;

  @NonNull
  public final TextView iconType;

  public AttributionBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView attributionTv,
      @NonNull Guideline guideline75, @NonNull TextView iconType) {
    this.rootView = rootView;
    this.attributionTv = attributionTv;
    this.iconType = iconType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributionBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the throw below reports that one.
    missingId: {
      id = R.id.attribution_tv;
      TextView attributionTv = rootView.findViewById(id);
      if (attributionTv == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = rootView.findViewById(id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.icon_type;
      TextView iconType = rootView.findViewById(id);
      if (iconType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AttributionBinding2((ConstraintLayout) rootView, attributionTv, guideline75,
          iconType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
