/*
 * Wraps a section header row with a ConstraintLayout root and exposes its see-more ImageButton.
 * bind requires a guideline, the header title and the button in that order, and throws naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton seeMore;

  public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline85,
      @NonNull TextView itemHeaderTitle, @NonNull ImageButton seeMore) {
    this.rootView = rootView;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.guideline85;
      Guideline guideline85 = rootView.findViewById(id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.item_header_title;
      TextView itemHeaderTitle = rootView.findViewById(id);
      if (itemHeaderTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      // Assigning to ImageButton means a view of another type under see_more throws
      // ClassCastException instead of reaching the missing-view error.
      ImageButton seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type is reported
      // only when every child exists.
      return new ItemHeaderBinding((ConstraintLayout) rootView, guideline85, itemHeaderTitle,
          seeMore);
    }
    // Example: with item_header_title missing, id holds R.id.item_header_title and the message
    // ends with "id/item_header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
