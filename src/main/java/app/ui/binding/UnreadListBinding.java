/*
 * Wraps an unread list under a ConstraintLayout and exposes an EpoxyRecyclerView found by
 * unread_rv and an ErrorLayout found by no_data_layout. bind checks four ids in order, two of them
 * guidelines that are not kept. It throws, naming the first missing id.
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

public final class UnreadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout noDataLayout;

  @NonNull
  public final EpoxyRecyclerView unreadRecyclerView;

  /**
   * The guideline arguments are accepted but not stored; only the root, error layout and recycler
   * view become fields.
   */
  public UnreadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline101, @NonNull Guideline guideline87,
      @NonNull ErrorLayout noDataLayout, @NonNull EpoxyRecyclerView unreadRecyclerView) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.unreadRecyclerView = unreadRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in order, guideline101 before guideline87, and stop at the first null with
    // id left at that value.
    missingId: {
      id = R.id.guideline101;
      Guideline guideline101 = rootView.findViewById(id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline87;
      Guideline guideline87 = rootView.findViewById(id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ErrorLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.unread_rv;
      EpoxyRecyclerView unreadRecyclerView = rootView.findViewById(id);
      if (unreadRecyclerView == null) {
        break missingId;
      }

      return new UnreadListBinding((ConstraintLayout) rootView, guideline101, guideline87,
          noDataLayout, unreadRecyclerView);
    }
    // If no_data_layout is absent, id is R.id.no_data_layout here. getResourceName instead throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
