/*
 * Holds the six views of a word prompt's card. bind finds them once by id, so callers reach them
 * as fields without further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** View binding of obneto_card_item: one word prompt's card. */
public final class ObnetoCardItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final TextView title;
  @NonNull public final TextView mainContent;
  @NonNull public final TextView fitsIn;
  @NonNull public final MaterialButton attemptButton;
  @NonNull public final TextView count;

  private ObnetoCardItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView mainContent, @NonNull TextView fitsIn, @NonNull MaterialButton attemptButton,
      @NonNull TextView count) {
    this.root = root;
    this.title = title;
    this.mainContent = mainContent;
    this.fitsIn = fitsIn;
    this.attemptButton = attemptButton;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root must be a ConstraintLayout, and the five children must be present and of their
   * fields' types. A missing child throws NullPointerException naming its resource, and a wrong
   * type throws ClassCastException.
   */
  @NonNull
  public static ObnetoCardItemBinding bind(@NonNull View rootView) {
    return new ObnetoCardItemBinding((ConstraintLayout) rootView,
        find(rootView, R.id.wp_item_title), find(rootView, R.id.wp_item_maincontent),
        find(rootView, R.id.wp_item_fitsin), find(rootView, R.id.wp_item_attemp_btn),
        find(rootView, R.id.wp_count));
  }

  /**
   * T is inferred from the constructor parameter the result is passed to, so the cast to it is
   * unchecked here and takes effect at that call.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
