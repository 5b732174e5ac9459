/*
 * Binds a list screen whose root is a ConstraintLayout that must contain an EpoxyRecyclerView and
 * a toolbar include. bind finds both in order and wraps the toolbar view with ToolbarBinding.bind.
 * The constructor keeps the root and the list as public final fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class FollowerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView followerList;

  public FollowerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView followerList, @NonNull ToolbarBinding genericViewToolbar) {
    this.rootView = rootView;
    this.followerList = followerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follower_following_rv;
      EpoxyRecyclerView followerList = rootView.findViewById(id);
      if (followerList == null) {
        break missingId;
      }

      // Because id is set before the search, a missing toolbar makes the exception below name this
      // ID. When the view is found, it becomes the root passed to ToolbarBinding.bind.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      return new FollowerListBinding((ConstraintLayout) rootView, followerList,
          binding_genericViewToolbar);
    }
    // Reached only by a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
