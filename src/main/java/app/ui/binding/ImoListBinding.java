/*
 * Binds a list section that shows items in an EpoxyRecyclerView together with a see-more button,
 * inside a ConstraintLayout root. bind checks eight ids under the root in order, including three
 * guidelines, a label, a linear layout and a read-more container. It stops with a
 * NullPointerException at the first id it cannot find. Only the list and the button are kept as
 * fields for the caller to configure.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the list view and the see-more button; the other views that bind checked are not reachable
 * through this object.
 */
public final class ImoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView imoRv;

  @NonNull
  public final Button seeMore;

  public ImoListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline79,
      @NonNull Guideline guideline81, @NonNull Guideline guideline86, @NonNull TextView imoLabel,
      @NonNull LinearLayout imoLl, @NonNull EpoxyRecyclerView imoRv,
      @NonNull ConstraintLayout readMoreContainerNano, @NonNull Button seeMore) {
    this.rootView = rootView;
    this.imoRv = imoRv;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline79;
      Guideline guideline79 = (Guideline) rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = (Guideline) rootView.findViewById(id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = (Guideline) rootView.findViewById(id);
      if (guideline86 == null) {
        break missingId;
      }

      id = R.id.imo_label;
      TextView imoLabel = (TextView) rootView.findViewById(id);
      if (imoLabel == null) {
        break missingId;
      }

      id = R.id.imo_ll;
      LinearLayout imoLl = (LinearLayout) rootView.findViewById(id);
      if (imoLl == null) {
        break missingId;
      }

      // The cast requires an EpoxyRecyclerView, so a plain RecyclerView under imo_rv fails here
      // with ClassCastException.
      id = R.id.imo_rv;
      EpoxyRecyclerView imoRv = (EpoxyRecyclerView) rootView.findViewById(id);
      if (imoRv == null) {
        break missingId;
      }

      id = R.id.read_more_container_nano;
      ConstraintLayout readMoreContainerNano = (ConstraintLayout) rootView.findViewById(id);
      if (readMoreContainerNano == null) {
        break missingId;
      }

      // The cast to Button also accepts any subclass of Button, such as a MaterialButton declared
      // under see_more.
      id = R.id.see_more;
      Button seeMore = (Button) rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // Only reached after all eight views were found; the root cast then needs a ConstraintLayout
      // at the top of the layout.
      return new ImoListBinding((ConstraintLayout) rootView, guideline79, guideline81, guideline86,
          imoLabel, imoLl, imoRv, readMoreContainerNano, seeMore);
    }
    // When read_more_container_nano is absent, the six lookups before it succeed and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
