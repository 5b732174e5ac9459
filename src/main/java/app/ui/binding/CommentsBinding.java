/*
 * Exposes a comments screen whose CoordinatorLayout root holds a send button, a text field, a
 * RecyclerView, an included toolbar, and loading and empty-state layouts. bind walks the child IDs
 * in a fixed order against an inflated tree. It wraps the toolbar view in its own ToolbarBinding
 * and constructs the object only when every lookup succeeds. The first missing view ends the walk
 * and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class CommentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton commentSendImv;

  @NonNull
  public final EditText commentTextEt;

  @NonNull
  public final RecyclerView commentsRv;

  /**
   * Typed as ToolbarBinding rather than a View: it holds what ToolbarBinding.bind returned for the
   * view with ID generic_view_toolbar.
   */
  @NonNull
  public final ToolbarBinding genericViewToolbar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ErrorLayout noDataLayout;

  /**
   * constraintLayout24 and the two guidelines must be found by bind but are not kept as fields;
   * only the seven fields above survive construction.
   */
  public CommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton commentSendImv, @NonNull EditText commentTextEt,
      @NonNull RecyclerView commentsRv, @NonNull ConstraintLayout constraintLayout24,
      @NonNull ToolbarBinding genericViewToolbar, @NonNull Guideline guideline170,
      @NonNull Guideline guideline173, @NonNull LoadingLayout loadingLayout,
      @NonNull ErrorLayout noDataLayout) {
    this.rootView = rootView;
    this.commentSendImv = commentSendImv;
    this.commentTextEt = commentTextEt;
    this.commentsRv = commentsRv;
    this.genericViewToolbar = genericViewToolbar;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so whenever a break leaves this block, id names
    // the view that was just found null.
    missingId: {
      id = R.id.comment_send_imv;
      ImageButton commentSendImv = rootView.findViewById(id);
      if (commentSendImv == null) {
        break missingId;
      }

      id = R.id.comment_text_et;
      EditText commentTextEt = rootView.findViewById(id);
      if (commentTextEt == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      RecyclerView commentsRv = rootView.findViewById(id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = rootView.findViewById(id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      // Fetched as a plain View and null-checked first, so a missing include is reported under its
      // own ID here rather than failing inside ToolbarBinding.bind.
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind propagates from this call unchanged, bypassing
      // the missing-ID message below.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.guideline170;
      Guideline guideline170 = rootView.findViewById(id);
      if (guideline170 == null) {
        break missingId;
      }

      id = R.id.guideline173;
      Guideline guideline173 = rootView.findViewById(id);
      if (guideline173 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ErrorLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root must be a CoordinatorLayout
      // or this cast throws ClassCastException.
      return new CommentsBinding((CoordinatorLayout) rootView, commentSendImv, commentTextEt,
          commentsRv, constraintLayout24, binding_genericViewToolbar, guideline170, guideline173,
          loadingLayout, noDataLayout);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking the list produces a
    // message ending in :id/comments_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
