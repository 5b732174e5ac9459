/*
 * Binds a coordinator-layout root to the app bar, fragment container and toolbar found beneath it,
 * keeping only the root and a nested toolbar binding. bind looks up each child ID in turn and
 * throws on the first one that is absent. The constructor accepts every view it is given but
 * stores only two of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class AppBarFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public AppBarFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ToolbarBinding toolbarBinding, @NonNull CoordinatorLayout viewStatusView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // the thrown message names exactly that view.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = rootView.findViewById(id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar subtree goes to ToolbarBinding.bind, and the binding it returns becomes the
      // toolbarBinding field.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(genericViewToolbar);

      // The root itself fills the viewStatusView argument. This cast and the one below need the
      // inflated root to be a CoordinatorLayout, otherwise a ClassCastException follows.
      CoordinatorLayout viewStatusView = (CoordinatorLayout) rootView;

      return new AppBarFragmentBinding((CoordinatorLayout) rootView, appBarLayout3, fragmentContainer,
          toolbarBinding, viewStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
