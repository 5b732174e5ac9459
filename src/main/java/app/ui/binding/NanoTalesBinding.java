/*
 * Gives typed access to a nanotale section rooted in a ConstraintLayout, exposing its Epoxy
 * recycler view and see-more button. bind checks each child id under the root in order and throws
 * a NullPointerException naming the first missing one. The constructor keeps only the list and the
 * button alongside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * View binding for "Nanotales" UI widgets
 * Provides access to the list and its "see more" button
 */
public final class NanoTalesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as EpoxyRecyclerView, so callers can use its Epoxy methods without a cast.
   */
  @NonNull
  public final EpoxyRecyclerView nanotalesRv;

  @NonNull
  public final Button seeMore;

  /**
   * The guidelines, linear layout, label and read-more container are checked by bind but not
   * stored.
   */
  public NanoTalesBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline83, @NonNull Guideline guideline84,
      @NonNull Guideline guideline86, @NonNull LinearLayout nanoTaleLl,
      @NonNull TextView nanolistLabel, @NonNull EpoxyRecyclerView nanotalesRv,
      @NonNull ConstraintLayout readMoreContainerNano, @NonNull Button seeMore) {
    this.root = root;
    this.nanotalesRv = nanotalesRv;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NanoTalesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.guideline83;
      Guideline guideline83 = rootView.findViewById(id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.guideline84;
      Guideline guideline84 = rootView.findViewById(id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = rootView.findViewById(id);
      if (guideline86 == null) {
        break missingId;
      }

      id = R.id.nano_tale_ll;
      LinearLayout nanoTaleLl = rootView.findViewById(id);
      if (nanoTaleLl == null) {
        break missingId;
      }

      id = R.id.nanolist_label;
      TextView nanolistLabel = rootView.findViewById(id);
      if (nanolistLabel == null) {
        break missingId;
      }

      id = R.id.nanotales_rv;
      EpoxyRecyclerView nanotalesRv = rootView.findViewById(id);
      if (nanotalesRv == null) {
        break missingId;
      }

      id = R.id.read_more_container_nano;
      ConstraintLayout readMoreContainerNano = rootView.findViewById(id);
      if (readMoreContainerNano == null) {
        break missingId;
      }

      // see_more is searched only beneath rootView, so another section reusing this id elsewhere
      // in the hierarchy does not interfere as long as each binding gets its own root.
      id = R.id.see_more;
      Button seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a different root type, even
      // after all children were found.
      return new NanoTalesBinding((ConstraintLayout) rootView, guideline83, guideline84,
          guideline86, nanoTaleLl, nanolistLabel, nanotalesRv, readMoreContainerNano, seeMore);
    }
    // id holds the last value checked before the break, so the message names the view actually
    // missing, for instance one ending in id/nanotales_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
