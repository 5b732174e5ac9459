/*
 * Binds a card showing a patron level and another level, with a CardView as its root. bind
 * requires eight ids and casts the root only after all of them are found. The constructor keeps
 * the two row containers and three of their text views; the info container, the patron title text
 * and view7 are required but kept in no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class PatronLevelCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout otherLevelContainer;

  @NonNull
  public final TextView otherLevelTitle;

  @NonNull
  public final TextView otherLevelValue;

  @NonNull
  public final LinearLayout patronLevelContainer;

  @NonNull
  public final TextView patronLevelValue;

  /**
   * Arguments arrive in bind's lookup order; infoRoot, patronLevelTitleTv and view7 are accepted
   * but assigned to no field.
   */
  public PatronLevelCardBinding(@NonNull CardView rootView, @NonNull LinearLayout infoRoot,
      @NonNull LinearLayout otherLevelContainer, @NonNull TextView otherLevelTitle,
      @NonNull TextView otherLevelValue, @NonNull LinearLayout patronLevelContainer,
      @NonNull TextView patronLevelTitleTv, @NonNull TextView patronLevelValue,
      @NonNull View view7) {
    this.rootView = rootView;
    this.otherLevelContainer = otherLevelContainer;
    this.otherLevelTitle = otherLevelTitle;
    this.otherLevelValue = otherLevelValue;
    this.patronLevelContainer = patronLevelContainer;
    this.patronLevelValue = patronLevelValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PatronLevelCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Ids map to differently named values: info_cl gives infoRoot, other_level_ll gives
      // otherLevelContainer, other_profile_level_title_tv gives otherLevelTitle and
      // patron_profile_level_tv gives patronLevelValue.
      id = R.id.info_cl;
      LinearLayout infoRoot = view.findViewById(id);
      if (infoRoot == null) {
        break missingId;
      }

      id = R.id.other_level_ll;
      LinearLayout otherLevelContainer = view.findViewById(id);
      if (otherLevelContainer == null) {
        break missingId;
      }

      id = R.id.other_profile_level_title_tv;
      TextView otherLevelTitle = view.findViewById(id);
      if (otherLevelTitle == null) {
        break missingId;
      }

      id = R.id.other_profile_level_tv;
      TextView otherLevelValue = view.findViewById(id);
      if (otherLevelValue == null) {
        break missingId;
      }

      id = R.id.patron_level_ll;
      LinearLayout patronLevelContainer = view.findViewById(id);
      if (patronLevelContainer == null) {
        break missingId;
      }

      id = R.id.patron_lvl_profile_title;
      TextView patronLevelTitleTv = view.findViewById(id);
      if (patronLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.patron_profile_level_tv;
      TextView patronLevelValue = view.findViewById(id);
      if (patronLevelValue == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = view.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The CardView cast of the root happens only here, after every id was found.
      return new PatronLevelCardBinding((CardView) view, infoRoot, otherLevelContainer,
          otherLevelTitle, otherLevelValue, patronLevelContainer, patronLevelTitleTv,
          patronLevelValue, view7);
    }
    // The name reported is that of the first of the eight ids whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
