/*
 * Gives typed access to the drafts screen, rooted in a CoordinatorLayout, with a loading layout, a
 * recycler view, an error layout, a floating new-draft button and a pull-to-refresh container.
 * bind checks each child id under the root and throws a NullPointerException naming the first one
 * absent. The constructor stores five children and discards the app bar and toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

/**
 * Binding view for the Drafts feature
 * Provides access to UI widgets such as buttons and recyclerview
 */
public final class DraftsBinding2 implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LoadingLayout draftLoading;

  @NonNull
  public final RecyclerView draftsRv;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ExtendedFloatingActionButton newDraftBtn;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * draftsAppbar and header are verified by bind but not stored, so they are reachable only
   * through a fresh lookup on root.
   */
  public DraftsBinding2(@NonNull CoordinatorLayout root,
      @NonNull LoadingLayout draftLoading, @NonNull AppBarLayout draftsAppbar,
      @NonNull RecyclerView draftsRv, @NonNull ErrorLayout errorLayout,
      @NonNull Toolbar header, @NonNull ExtendedFloatingActionButton newDraftBtn,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.root = root;
    this.draftLoading = draftLoading;
    this.draftsRv = draftsRv;
    this.errorLayout = errorLayout;
    this.newDraftBtn = newDraftBtn;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DraftsBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.draft_loading;
      LoadingLayout draftLoading = rootView.findViewById(id);
      if (draftLoading == null) {
        break missingId;
      }

      id = R.id.drafts_appbar;
      AppBarLayout draftsAppbar = rootView.findViewById(id);
      if (draftsAppbar == null) {
        break missingId;
      }

      id = R.id.drafts_rv;
      RecyclerView draftsRv = rootView.findViewById(id);
      if (draftsRv == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // findViewById takes its return type from the assignment, so a view with this id that is not
      // an androidx Toolbar throws ClassCastException here instead of reaching the null check.
      id = R.id.header;
      Toolbar header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_draft_btn;
      ExtendedFloatingActionButton newDraftBtn = rootView.findViewById(id);
      if (newDraftBtn == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; header and draftsAppbar are
      // passed only to fill that signature.
      return new DraftsBinding2((CoordinatorLayout) rootView, draftLoading, draftsAppbar, draftsRv,
          errorLayout, header, newDraftBtn, pullToRefresh);
    }
    // Turns the failing id into its resource name, for example one ending in id/drafts_rv when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
