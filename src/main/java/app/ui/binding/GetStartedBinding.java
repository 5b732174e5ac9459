/*
 * Binds a constraint-layout screen built from an extended floating action button, five guidelines,
 * a toolbar header, one image and three text views. bind checks all eleven IDs in order and
 * throws, naming the first one missing. Only the button becomes a field, so the rest serve purely
 * as a check that the layout still contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class GetStartedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child the binding exposes. Everything else in the layout is reachable only through
   * rootView.
   */
  @NonNull
  public final ExtendedFloatingActionButton getStartedBtn;

  /**
   * Twelve parameters in lookup order. All but rootView and getStartedBtn are discarded after
   * construction.
   */
  public GetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton getStartedBtn, @NonNull Guideline guideline262,
      @NonNull Guideline guideline265, @NonNull Guideline guideline266,
      @NonNull Guideline guideline267, @NonNull Guideline guideline268, @NonNull Toolbar header,
      @NonNull ImageView imageView32, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView89) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartedBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if guideline266 is the first to come back null,
    // the block exits there with id equal to R.id.guideline266, and none of the later IDs are
    // looked up.
    int id;
    missingId: {
      id = R.id.get_started_btn;
      ExtendedFloatingActionButton getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.guideline262;
      Guideline guideline262 = rootView.findViewById(id);
      if (guideline262 == null) {
        break missingId;
      }

      id = R.id.guideline265;
      Guideline guideline265 = rootView.findViewById(id);
      if (guideline265 == null) {
        break missingId;
      }

      id = R.id.guideline266;
      Guideline guideline266 = rootView.findViewById(id);
      if (guideline266 == null) {
        break missingId;
      }

      id = R.id.guideline267;
      Guideline guideline267 = rootView.findViewById(id);
      if (guideline267 == null) {
        break missingId;
      }

      id = R.id.guideline268;
      Guideline guideline268 = rootView.findViewById(id);
      if (guideline268 == null) {
        break missingId;
      }

      id = R.id.header;
      // header is typed as the AndroidX Toolbar. If the view under this ID is not of that type,
      // the assignment fails with ClassCastException rather than the missing-view exception. The
      // same holds for every typed lookup here.
      Toolbar header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = rootView.findViewById(id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = rootView.findViewById(id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GetStartedBinding((ConstraintLayout) rootView, getStartedBtn, guideline262,
          guideline265, guideline266, guideline267, guideline268, header, imageView32, textView112,
          textView113, textView89);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
