/*
 * Gives typed access to a poem list section rooted in a ConstraintLayout. bind verifies each
 * listed child under the root in order and throws a NullPointerException that names the first
 * missing id. The constructor keeps only the Epoxy list and the see-more button besides the root.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/**
 * View binding for the "Poem List" UI widgets
 * This binding provides access to the list and its "see more" button
 */
public final class PoemsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as EpoxyRecyclerView, so callers get its Epoxy methods without casting.
   */
  @NonNull
  public final EpoxyRecyclerView poemRv;

  @NonNull
  public final Button seeMore;

  /**
   * The shimmer, guidelines, linear layout, label and read-more container are required by bind yet
   * not stored; code that starts or stops the shimmer must find it again through root.
   */
  public PoemsListBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline213,
      @NonNull Guideline guideline214, @NonNull Guideline guideline88,
      @NonNull ShimmerFrameLayout poemLoadingShimmer, @NonNull EpoxyRecyclerView poemRv,
      @NonNull LinearLayout poemsLl, @NonNull TextView poemslistLabel,
      @NonNull ConstraintLayout readMorePoem, @NonNull Button seeMore) {
    this.root = root;
    this.poemRv = poemRv;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PoemsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.guideline213;
      Guideline guideline213 = rootView.findViewById(id);
      if (guideline213 == null) {
        break missingId;
      }

      id = R.id.guideline214;
      Guideline guideline214 = rootView.findViewById(id);
      if (guideline214 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = rootView.findViewById(id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.poem_loading_shimmer;
      ShimmerFrameLayout poemLoadingShimmer = rootView.findViewById(id);
      if (poemLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.poem_rv;
      EpoxyRecyclerView poemRv = rootView.findViewById(id);
      if (poemRv == null) {
        break missingId;
      }

      id = R.id.poems_ll;
      LinearLayout poemsLl = rootView.findViewById(id);
      if (poemsLl == null) {
        break missingId;
      }

      id = R.id.poemslist_label;
      TextView poemslistLabel = rootView.findViewById(id);
      if (poemslistLabel == null) {
        break missingId;
      }

      // The local is named readMorePoem while its id is read_more_container_poem; the constructor
      // parameter follows the local name.
      id = R.id.read_more_container_poem;
      ConstraintLayout readMorePoem = rootView.findViewById(id);
      if (readMorePoem == null) {
        break missingId;
      }

      // Shares the see_more id with NanoTalesBinding; because lookup is scoped to rootView, each
      // binding finds the button inside its own section.
      id = R.id.see_more;
      Button seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for another root type, even when
      // all children exist.
      return new PoemsListBinding((ConstraintLayout) rootView, guideline213, guideline214,
          guideline88, poemLoadingShimmer, poemRv, poemsLl, poemslistLabel, readMorePoem, seeMore);
    }
    // Reports the failed id by resource name, for example one ending in id/poem_loading_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
