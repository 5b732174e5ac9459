/*
 * Binds the views of a deep-link handler layout to typed fields. The static bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent. When all are
 * found, it builds the binding around the root cast to ConstraintLayout. Callers then use
 * rootView, errorLayout and loadingView from the returned object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class DeepLinkHandlerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ErrorLayout errorLayout;

    @NonNull
    public final LoadingLayout loadingView;

    public DeepLinkHandlerBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar deepLinkHandlerToolbar, @NonNull ErrorLayout errorLayout, @NonNull ImageView imageView22, @NonNull LoadingLayout loadingEmail, @NonNull ConstraintLayout view) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        // loadingView is filled from the view with ID loading_email, so the field name and the
        // layout ID differ.
        this.loadingView = loadingEmail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeepLinkHandlerBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup just tried, so after a break the exception names
        // exactly the missing view. For example, if error_layout is absent, id still equals
        // R.id.error_layout when the throw runs.
        int id;
        missingId: {
            id = R.id.deep_link_handler_toolbar;
            // The toolbar and imageView22 must be present for bind to succeed, even though the
            // binding keeps no field for them.
            Toolbar deepLinkHandlerToolbar = view.findViewById(id);
            if (deepLinkHandlerToolbar == null) {
                break missingId;
            }

            id = R.id.error_layout;
            ErrorLayout errorLayout = view.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = view.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.loading_email;
            LoadingLayout loadingEmail = view.findViewById(id);
            if (loadingEmail == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException, not with the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) view;

            // The same root object is passed as both rootView and the last view argument.
            return new DeepLinkHandlerBinding(root, deepLinkHandlerToolbar, errorLayout, imageView22, loadingEmail, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
