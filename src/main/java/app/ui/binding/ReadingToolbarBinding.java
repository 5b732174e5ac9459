/*
 * Exposes a CoordinatorLayout root holding a MaterialToolbar and a FragmentContainerView. bind
 * requires both by ID, then treats the root itself as the container; a missing view is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ReadingToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar genericViewToolbar;

  /**
   * Only the root and the toolbar are stored. readingFragment is required by bind but dropped, and
   * layoutPostContainer is the same object as rootView.
   */
  public ReadingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar genericViewToolbar, @NonNull FragmentContainerView readingFragment,
      @NonNull CoordinatorLayout layoutPostContainer) {
    this.rootView = rootView;
    this.genericViewToolbar = genericViewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_view_toolbar;
      MaterialToolbar genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }

      id = R.id.reading_fragment;
      FragmentContainerView readingFragment = rootView.findViewById(id);
      if (readingFragment == null) {
        break missingId;
      }

      // No lookup here: the root is the container. A root that is not a CoordinatorLayout throws
      // ClassCastException at this cast instead of the missing-ID error.
      CoordinatorLayout layoutPostContainer = (CoordinatorLayout) rootView;

      // The same cast root object is passed as both the root and the container argument.
      return new ReadingToolbarBinding(layoutPostContainer, genericViewToolbar, readingFragment,
          layoutPostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
