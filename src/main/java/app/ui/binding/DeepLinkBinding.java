/*
 * Binds a layout holding a toolbar, an image, an error layout and a loading layout, of which only
 * the error and loading layouts become fields. bind requires all four children under a
 * ConstraintLayout root and throws NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;
import androidx.viewbinding.ViewBinding;

public final class DeepLinkBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.lorredex.ui.util.widgets.ErrorLayout errorLayout;
    public final com.lorredex.ui.util.widgets.LoadingLayout loadingLayout;

    public DeepLinkBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                            androidx.appcompat.widget.Toolbar deepLinkHandlerToolbar,
                            com.lorredex.ui.util.widgets.ErrorLayout errorLayout, android.widget.ImageView imageView22,
                            com.lorredex.ui.util.widgets.LoadingLayout loadingLayout) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The toolbar and imageView22 have no fields, but a null result for either still aborts
     * binding, so the layout must keep both IDs.
     */
    public static DeepLinkBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.deep_link_handler_toolbar;
            Toolbar deepLinkHandlerToolbar = rootView.findViewById(id);
            if (deepLinkHandlerToolbar == null) {
                break missingId;
            }

            id = R.id.error_layout;
            ErrorLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.imageView22;
            android.widget.ImageView imageView22 = rootView.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The root is cast only after every child is confirmed.
            return new DeepLinkBinding((ConstraintLayout) rootView, deepLinkHandlerToolbar, errorLayout, imageView22, loadingLayout);
        }
        // The labeled block reaches this line only through a break, with id holding the failed ID.
        // Example: R.id.loading_layout if the first three lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
