/*
 * View binding for the language screen layout. inflate builds the layout without a parent, and
 * bind looks up each required child by id, throwing if any is missing. Only the root, the bottom
 * button bar and the chip group are kept as fields; the guidelines, logo and text views are
 * checked for presence, then dropped by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;

public final class LanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomButton bottomBtnBar;

  @NonNull
  public final ChipGroup languageChipGrp;

  /**
   * The parameters mirror every view that bind looks up, but only three are stored. languageFrag
   * is the same object as rootView.
   */
  public LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull BottomButton bottomBtnBar,
      @NonNull Guideline guideline240, @NonNull Guideline guideline241,
      @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29,
      @NonNull ChipGroup languageChipGrp, @NonNull ConstraintLayout languageFrag,
      @NonNull ImageView logo, @NonNull TextView textView10, @NonNull TextView textView103) {
    this.rootView = rootView;
    this.bottomBtnBar = bottomBtnBar;
    this.languageChipGrp = languageChipGrp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and its
    // own layout params are not applied. The caller must add getRoot to a container itself.
    return bind(inflater.inflate(R.layout.activity_language, null, false));
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the first view not found. For example, if the chip group is absent, the guidelines pass and
    // id still holds R.id.language_chip_grp when the exception is built.
    missingId: {
      id = R.id.bottom_btn_bar;
      BottomButton bottomBtnBar = rootView.findViewById(id);
      if (bottomBtnBar == null) {
        break missingId;
      }

      id = R.id.guideline240;
      Guideline guideline240 = rootView.findViewById(id);
      if (guideline240 == null) {
        break missingId;
      }

      id = R.id.guideline241;
      Guideline guideline241 = rootView.findViewById(id);
      if (guideline241 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.language_chip_grp;
      ChipGroup languageChipGrp = rootView.findViewById(id);
      if (languageChipGrp == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout languageFrag = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      return new LanguageBinding(languageFrag, bottomBtnBar, guideline240,
          guideline241, guideline26, guideline27, guideline28, guideline29, languageChipGrp,
          languageFrag, logo, textView10, textView103);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
