/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its RecyclerView. bind
 * checks that the RecyclerView and the toolbar include are present, binds the toolbar through
 * ToolbarBinding, then builds the wrapper, so instances are meant to come from bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class AttributionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attributionRv;

  public AttributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attributionRv, @NonNull ToolbarBinding genericViewToolbar) {
    this.rootView = rootView;
    this.attributionRv = attributionRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // where id still holds the last ID tried.
    missingId: {
      id = R.id.attribution_rv;
      RecyclerView attributionRv = rootView.findViewById(id);
      if (attributionRv == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      return new AttributionBinding((ConstraintLayout) rootView, attributionRv,
          binding_genericViewToolbar);
    }
    // Example: if attribution_rv is found but generic_view_toolbar is not, id holds
    // R.id.generic_view_toolbar and the message ends with a name like
    // "<package>:id/generic_view_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
