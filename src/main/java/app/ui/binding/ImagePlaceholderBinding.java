/*
 * Binds a placeholder layout rooted at a ConstraintLayout. bind requires a close button, two image
 * views and a text view to be present. The constructor exposes the button and the two images under
 * two sets of field names, and keeps no field for the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ImagePlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView placeHolderFemale;

  @NonNull
  public final ImageView placeHolderMale;

  public ImagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull ImageView placeHolderFemale,
      @NonNull ImageView placeHolderMale, @NonNull TextView textView104) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.placeHolderFemale = placeHolderFemale;
    this.placeHolderMale = placeHolderMale;
    // The three fields assigned here receive the same objects as placeHolderMale,
    // placeHolderFemale and closeBtn above, so each name pair reaches one view; the male and
    // female pairs differ only in the case of the h.
    this.placeholderMale = placeHolderMale;
    this.placeholderFemale = placeHolderFemale;
    this.closeButton = closeBtn;
  }

  /* The names the avatar picker gives these views, each the binding's own. */
  @NonNull public final ImageView placeholderMale;
  /**
   * Final and declared after the constructor, yet still assigned exactly once inside it, as Java
   * requires of final instance fields.
   */
  @NonNull public final ImageView placeholderFemale;
  @NonNull public final ImageButton closeButton;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePlaceholderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = view.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.place_holder_female;
      ImageView placeHolderFemale = view.findViewById(id);
      if (placeHolderFemale == null) {
        break missingId;
      }

      id = R.id.place_holder_male;
      ImageView placeHolderMale = view.findViewById(id);
      if (placeHolderMale == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = view.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      // textView104 has to be found for bind to return, even though the constructor stores it in
      // no field.
      return new ImagePlaceholderBinding((ConstraintLayout) view, closeBtn, placeHolderFemale,
          placeHolderMale, textView104);
    }
    // Reached only through a break above; id names the first of the four lookups that came back
    // null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
