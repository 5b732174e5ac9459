/*
 * Wraps a count card whose root is a CardView and exposes the count text, an illustration image,
 * the item title, an inner ConstraintLayout and a view-all text. bind looks up seven ids in order.
 * Two guidelines are checked but not kept, so they must stay in the layout for bind to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class CountCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView illustrationArea;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout profileDataBoxContainer;

  @NonNull
  public final TextView viewAll;

  /**
   * The root type here is CardView, so the root passed in must be the card itself, not the inner
   * profileDataBoxContainer.
   */
  public CountCardBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull Guideline guideline164, @NonNull Guideline guideline182,
      @NonNull ImageView illustrationArea, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout profileDataBoxContainer, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.count = count;
    this.illustrationArea = illustrationArea;
    this.itemTitle = itemTitle;
    this.profileDataBoxContainer = profileDataBoxContainer;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave its id in id for the message below.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guideline164;
      Guideline guideline164 = rootView.findViewById(id);
      if (guideline164 == null) {
        break missingId;
      }

      id = R.id.guideline182;
      Guideline guideline182 = rootView.findViewById(id);
      if (guideline182 == null) {
        break missingId;
      }

      id = R.id.illustration_area;
      ImageView illustrationArea = rootView.findViewById(id);
      if (illustrationArea == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.profile_data_box_container;
      ConstraintLayout profileDataBoxContainer = rootView.findViewById(id);
      if (profileDataBoxContainer == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView. A ConstraintLayout root would throw
      // ClassCastException here, after all the lookups have already succeeded.
      return new CountCardBinding((CardView) rootView, count, guideline164, guideline182,
          illustrationArea, itemTitle, profileDataBoxContainer, viewAll);
    }
    // For example, a missing view_all leaves id = R.id.view_all, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
