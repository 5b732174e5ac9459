/*
 * Binds a user activity layout with a CoordinatorLayout root and exposes an error layout, a
 * LinearLayout container and a RecyclerView. inflate builds R.layout.user_activity and passes the
 * new root straight to bind. bind looks up the three IDs in order, and the first missing one
 * becomes a NullPointerException message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import androidx.viewbinding.ViewBinding;

public final class UserActivityBinding implements ViewBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final com.lorredex.ui.util.widgets.ErrorLayout errorLayout;

    public final android.widget.LinearLayout itemsRootContainer;

    public final androidx.recyclerview.widget.RecyclerView userActivitySeeMoreData;

    public UserActivityBinding(androidx.coordinatorlayout.widget.CoordinatorLayout root,
                                com.lorredex.ui.util.widgets.ErrorLayout errorLayout, android.widget.LinearLayout itemsRootContainer,
                                androidx.recyclerview.widget.RecyclerView userActivitySeeMoreData) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.itemsRootContainer = itemsRootContainer;
        this.userActivitySeeMoreData = userActivitySeeMoreData;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * layout_ attributes are not resolved against any parent. The caller must add getRoot() to a
     * hierarchy itself.
     */
    public static UserActivityBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.user_activity, null, false));
    }

    /**
     * Also works on a root inflated elsewhere, but that root must be a CoordinatorLayout for the
     * final cast.
     */
    public static UserActivityBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.error_layout;
            ErrorLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.items_root_container;
            LinearLayout itemsRootContainer = rootView.findViewById(id);
            if (itemsRootContainer == null) {
                break missingId;
            }

            id = R.id.user_activity_see_more_data;
            RecyclerView userActivitySeeMoreData = rootView.findViewById(id);
            if (userActivitySeeMoreData == null) {
                break missingId;
            }

            return new UserActivityBinding((CoordinatorLayout) rootView, errorLayout, itemsRootContainer, userActivitySeeMoreData);
        }
        // Only reached through a break, with id at the failed lookup. Example:
        // R.id.user_activity_see_more_data if the first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
