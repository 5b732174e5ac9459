/*
 * Wraps a list screen under a ConstraintLayout and exposes an EpoxyRecyclerView found by
 * see_more_read and an ErrorLayout found by no_data_layout. bind checks four ids in order, two of
 * them guidelines that are not kept. It throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;

public final class SeeMoreReadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout noDataLayout;

  @NonNull
  public final EpoxyRecyclerView seeMoreRead;

  /**
   * Only the root, the error layout and the recycler view are stored; both guidelines are taken
   * but not assigned.
   */
  public SeeMoreReadBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline281,
      @NonNull Guideline guideline282, @NonNull ErrorLayout noDataLayout,
      @NonNull EpoxyRecyclerView seeMoreRead) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.seeMoreRead = seeMoreRead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline281;
      Guideline guideline281 = rootView.findViewById(id);
      if (guideline281 == null) {
        break missingId;
      }

      id = R.id.guideline282;
      Guideline guideline282 = rootView.findViewById(id);
      if (guideline282 == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ErrorLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.see_more_read;
      EpoxyRecyclerView seeMoreRead = rootView.findViewById(id);
      if (seeMoreRead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SeeMoreReadBinding((ConstraintLayout) rootView, guideline281, guideline282,
          noDataLayout, seeMoreRead);
    }
    // For example, a missing see_more_read leaves id = R.id.see_more_read, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
