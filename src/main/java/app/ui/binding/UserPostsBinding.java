/*
 * Binds a user posts screen under a ConstraintLayout root and exposes an empty-state ErrorLayout
 * and an EpoxyRecyclerView. bind first finds the included toolbar and wraps it with
 * ToolbarBinding.bind. It then requires two guidelines, the error layout, an AppBarLayout and the
 * list, breaking out of a labeled block at the first null lookup. The ID held in id at that point
 * becomes the resource name in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import androidx.viewbinding.ViewBinding;

public final class UserPostsBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.lorredex.ui.util.widgets.ErrorLayout noPosts;
    public final com.airbnb.epoxy.EpoxyRecyclerView userPostsRv;

    public UserPostsBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.ToolbarBinding genericViewToolbar, androidx.constraintlayout.widget.Guideline guideline279,
                             androidx.constraintlayout.widget.Guideline guideline280,
                             com.lorredex.ui.util.widgets.ErrorLayout noPosts,
                             com.google.android.material.appbar.AppBarLayout publishingsAppbar,
                             com.airbnb.epoxy.EpoxyRecyclerView userPostsRv) {
        this.root = root;
        this.noPosts = noPosts;
        this.userPostsRv = userPostsRv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated posts root, since the return casts it to ConstraintLayout.
     */
    public static UserPostsBinding bind(View rootView) {

        int id;
        missingId:
        {
            // The toolbar container is checked first, so the nested ToolbarBinding.bind call runs
            // before any other child of this layout is verified.
            id = R.id.generic_view_toolbar;
            View _genericViewToolbar = rootView.findViewById(id);
            if (_genericViewToolbar == null) {
                break missingId;
            }
            app.ui.binding.ToolbarBinding genericViewToolbar = app.ui.binding.ToolbarBinding.bind(_genericViewToolbar);

            id = R.id.guideline279;
            androidx.constraintlayout.widget.Guideline guideline279 = rootView.findViewById(id);
            if (guideline279 == null) {
                break missingId;
            }

            id = R.id.guideline280;
            androidx.constraintlayout.widget.Guideline guideline280 = rootView.findViewById(id);
            if (guideline280 == null) {
                break missingId;
            }

            id = R.id.no_posts;
            ErrorLayout noPosts = rootView.findViewById(id);
            if (noPosts == null) {
                break missingId;
            }

            // The app bar has no field but is still required; without publishings_appbar, bind
            // throws.
            id = R.id.publishings_appbar;
            AppBarLayout publishingsAppbar = rootView.findViewById(id);
            if (publishingsAppbar == null) {
                break missingId;
            }

            id = R.id.user_posts_rv;
            EpoxyRecyclerView userPostsRv = rootView.findViewById(id);
            if (userPostsRv == null) {
                break missingId;
            }

            // Arguments follow the constructor order: nested toolbar binding, two guidelines,
            // error layout, app bar, then the list.
            return new UserPostsBinding((ConstraintLayout) rootView, genericViewToolbar, guideline279,guideline280, noPosts, publishingsAppbar,
                    userPostsRv);
        }
        // Example: with everything but user_posts_rv present, id equals R.id.user_posts_rv when
        // this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
