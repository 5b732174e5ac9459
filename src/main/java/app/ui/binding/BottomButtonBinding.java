/*
 * Exposes a button inside a ConstraintLayout root, built by bind from a view tree that already
 * exists. bind checks the button and two guidelines by ID in a fixed order. It constructs the
 * object only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class BottomButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomButton;

  /**
   * Keeps only the root and the button; the two guideline arguments are not stored, but bind still
   * requires both to be present before it gets here.
   */
  public BottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomBtn, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55) {
    this.rootView = rootView;
    this.bottomButton = bottomBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding that lookup's ID. For example, if
    // guideline55 is missing, the first two lookups pass, id equals R.id.guideline55, and the
    // message names it.
    missingId: {
      id = R.id.bottom_btn;
      MaterialButton bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = rootView.findViewById(id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = rootView.findViewById(id);
      if (guideline55 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new BottomButtonBinding((ConstraintLayout) rootView, bottomBtn, guideline54,
          guideline55);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
