/*
 * Binds a constraint-layout screen with an app bar, a toolbar, a tab layout, a ViewPager2 and an
 * error layout. bind looks up five children and throws, naming the first one that is absent. The
 * pager, error layout and tabs are kept as fields. The app bar and the toolbar binding are checked
 * and then discarded by the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;

public final class BookmarksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bookmarksPager;

  @NonNull
  public final ErrorLayout errorLayout;

  /**
   * Looked up under R.id.user_data_tablayout, not an ID that matches the field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  public BookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 bookmarksPager,
      @NonNull ErrorLayout errorLayout, @NonNull ToolbarBinding toolbarBinding,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bookmarksPager = bookmarksPager;
    this.errorLayout = errorLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookmarks_pager;
      ViewPager2 bookmarksPager = rootView.findViewById(id);
      if (bookmarksPager == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the tab lookup. A missing tab layout therefore still
      // fails after ToolbarBinding.bind has already run on the toolbar subtree.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.user_data_tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new BookmarksBinding((ConstraintLayout) rootView, appBarLayout, bookmarksPager,
          errorLayout, toolbarBinding, tabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
