/*
 * Binds a list screen rooted at a CoordinatorLayout to its error layout and Epoxy recycler view.
 * bind finds both by ID, throws with the name of whichever is missing first, and otherwise returns
 * a binding holding the root and both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;

public final class WinnersListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final EpoxyRecyclerView winnersList;

  public WinnersListBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorLayout errorLayout,
      @NonNull EpoxyRecyclerView winnersList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.winnersList = winnersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnersListBinding bind(@NonNull View rootView) {
    int id;
    // error_layout is checked first, so if both views are missing the message names error_layout.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.winners_rv;
      EpoxyRecyclerView winnersList = rootView.findViewById(id);
      if (winnersList == null) {
        break missingId;
      }

      // The root is cast only after both children were found. A different root type throws
      // ClassCastException here.
      return new WinnersListBinding((CoordinatorLayout) rootView, errorLayout, winnersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
