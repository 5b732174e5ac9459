/*
 * Binds a drafts screen that holds two included sub-layouts under a CoordinatorLayout. For each
 * include it finds the view and then builds that include's own binding from it, so one call
 * prepares the author and no-author variants together. A missing include is reported by its
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class DraftsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final DraftsBinding2 draftsFragmentWauthor;

  @NonNull
  public final GetStartedBinding draftsNoauthorLayout;

  public DraftsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DraftsBinding2 draftsFragmentWauthor,
      @NonNull GetStartedBinding draftsNoauthorLayout) {
    this.rootView = rootView;
    this.draftsFragmentWauthor = draftsFragmentWauthor;
    this.draftsNoauthorLayout = draftsNoauthorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drafts_fragment_wauthor;
      View draftsFragmentWauthor = rootView.findViewById(id);
      if (draftsFragmentWauthor == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found. Any exception it throws propagates
      // unchanged, so the no-author include is not checked at all in that case.
      DraftsBinding2 binding_draftsFragmentWauthor = DraftsBinding2.bind(draftsFragmentWauthor);

      id = R.id.drafts_noauthor_layout;
      View draftsNoauthorLayout = rootView.findViewById(id);
      if (draftsNoauthorLayout == null) {
        break missingId;
      }
      // Only the view under drafts_noauthor_layout is passed in, so GetStartedBinding resolves its
      // own ids inside that subtree.
      GetStartedBinding binding_draftsNoauthorLayout = GetStartedBinding.bind(draftsNoauthorLayout);

      return new DraftsBinding((CoordinatorLayout) rootView, binding_draftsFragmentWauthor,
          binding_draftsNoauthorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
