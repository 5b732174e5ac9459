/*
 * Binds a layout that is a ConstraintLayout holding one RecyclerView under the id rv. bind either
 * returns an instance exposing both views or throws, naming rv when it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = view.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after rv is found, so an absent rv is
      // reported first.
      return new RecyclerListBinding((ConstraintLayout) view, rv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
