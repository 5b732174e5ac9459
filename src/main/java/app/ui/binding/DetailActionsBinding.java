/*
 * Wraps a ConstraintLayout row of actions, exposing bookmark and like as ImageSwitchers and
 * comment and share as ImageViews. bind finds the four action views and the Flow helper in that
 * order and throws on the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class DetailActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageSwitcher actionBookmark;

  @NonNull
  public final ImageView actionComment;

  @NonNull
  public final ImageSwitcher actionLike;

  @NonNull
  public final ImageView actionShare;

  /**
   * Callers normally get instances from bind, which guarantees every argument was found under
   * rootView.
   */
  public DetailActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSwitcher actionBookmark, @NonNull ImageView actionComment,
      @NonNull ImageSwitcher actionLike, @NonNull ImageView actionShare, @NonNull Flow flow4) {
    this.rootView = rootView;
    this.actionBookmark = actionBookmark;
    this.actionComment = actionComment;
    this.actionLike = actionLike;
    this.actionShare = actionShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.dv_action_bookmark;
      // Because the result is assigned to an ImageSwitcher, a plain ImageView under this ID throws
      // ClassCastException instead of breaking to the missing-view error.
      ImageSwitcher actionBookmark = rootView.findViewById(id);
      if (actionBookmark == null) {
        break missingId;
      }

      id = R.id.dv_action_comment;
      ImageView actionComment = rootView.findViewById(id);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.dv_action_like;
      ImageSwitcher actionLike = rootView.findViewById(id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.dv_action_share;
      ImageView actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }

      // The Flow helper is required too; a layout without flow4 makes bind throw even when all
      // four actions are present.
      id = R.id.flow4;
      Flow flow4 = rootView.findViewById(id);
      if (flow4 == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout is reported only once all children were found.
      return new DetailActionsBinding((ConstraintLayout) rootView, actionBookmark, actionComment,
          actionLike, actionShare, flow4);
    }
    // Example: if dv_action_like is absent, the loop of checks stops there and the message names
    // that ID, even if dv_action_share is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
