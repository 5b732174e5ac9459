/*
 * Binds a language selection screen whose root is a LinearLayout. bind requires four ids: a
 * floating done button, a ChipGroup of selected languages and two text views. It then builds an
 * instance that keeps all four, or throws naming the first absent id; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LanguageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final ChipGroup selectedLanguages;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  public LanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton doneButton, @NonNull ChipGroup selectedLanguages,
      @NonNull TextView noteText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.selectedLanguages = selectedLanguages;
    this.noteText = noteText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Ids and fields are named differently: language_done feeds doneButton, languages_selected
      // feeds selectedLanguages, note_tv feeds noteText and title feeds titleText.
      id = R.id.language_done;
      FloatingActionButton doneButton = view.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.languages_selected;
      ChipGroup selectedLanguages = view.findViewById(id);
      if (selectedLanguages == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteText = view.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type raises a ClassCastException rather than the missing-id exception.
      return new LanguageSelectBinding((LinearLayout) view, doneButton, selectedLanguages, noteText,
          titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
