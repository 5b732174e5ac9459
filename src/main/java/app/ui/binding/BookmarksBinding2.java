/*
 * Holds typed references to the bookmarks screen's list, error layout and loading layout under a
 * ConstraintLayout root. The static bind looks up every required id in a fixed order and builds
 * the binding only when all five are present. Otherwise the first missing id is reported by name
 * through a NullPointerException.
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
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class BookmarksBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView bookmarksRv;

  @NonNull
  public final ErrorLayout errorLayoutBookmark;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * The two guidelines are taken but not stored, so only four views are exposed. bind still
   * insists that both guidelines exist.
   */
  public BookmarksBinding2(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView bookmarksRv, @NonNull ErrorLayout errorLayoutBookmark,
      @NonNull Guideline guideline107, @NonNull Guideline guideline108,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.bookmarksRv = bookmarksRv;
    this.errorLayoutBookmark = errorLayoutBookmark;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id left at that lookup's id. If, say,
    // guideline107 is missing, the two views before it are found and the last two are never
    // searched.
    missingId: {
      id = R.id.bookmarks_rv;
      EpoxyRecyclerView bookmarksRv = rootView.findViewById(id);
      if (bookmarksRv == null) {
        break missingId;
      }

      id = R.id.error_layout_bookmark;
      ErrorLayout errorLayoutBookmark = rootView.findViewById(id);
      if (errorLayoutBookmark == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = rootView.findViewById(id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline108;
      Guideline guideline108 = rootView.findViewById(id);
      if (guideline108 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BookmarksBinding2((ConstraintLayout) rootView, bookmarksRv, errorLayoutBookmark,
          guideline107, guideline108, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
