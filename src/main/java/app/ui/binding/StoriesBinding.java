/*
 * Binds a constraint-layout section holding three guidelines, a label, a nested container, a
 * see-more button, an Epoxy list and a linear layout. bind checks eight IDs in order and throws
 * with the resource name of the first one missing. Only the button and the list are stored. It
 * shares R.id.see_more with the blog list binding, so each binding resolves that ID only within
 * the root it is given.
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

public final class StoriesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final EpoxyRecyclerView storiesRv;

  /**
   * The guidelines, label, container and linear layout are accepted for the presence check but not
   * kept.
   */
  public StoriesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline79,
      @NonNull Guideline guideline81, @NonNull Guideline guideline86, @NonNull TextView imoLabel,
      @NonNull ConstraintLayout readMoreContainerNano, @NonNull Button seeMore,
      @NonNull EpoxyRecyclerView storiesRv, @NonNull LinearLayout storyLl) {
    this.rootView = rootView;
    this.seeMore = seeMore;
    this.storiesRv = storiesRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline79;
      Guideline guideline79 = rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = rootView.findViewById(id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = rootView.findViewById(id);
      if (guideline86 == null) {
        break missingId;
      }

      id = R.id.imo_label;
      TextView imoLabel = rootView.findViewById(id);
      if (imoLabel == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout. A view of another type under this ID fails the assignment
      // with ClassCastException.
      id = R.id.read_more_container_nano;
      ConstraintLayout readMoreContainerNano = rootView.findViewById(id);
      if (readMoreContainerNano == null) {
        break missingId;
      }

      id = R.id.see_more;
      Button seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.stories_rv;
      EpoxyRecyclerView storiesRv = rootView.findViewById(id);
      if (storiesRv == null) {
        break missingId;
      }

      id = R.id.story_ll;
      LinearLayout storyLl = rootView.findViewById(id);
      if (storyLl == null) {
        break missingId;
      }

      return new StoriesBinding((ConstraintLayout) rootView, guideline79, guideline81, guideline86,
          imoLabel, readMoreContainerNano, seeMore, storiesRv, storyLl);
    }
    // With, say, the first six lookups passing and stories_rv absent, id holds R.id.stories_rv
    // here and story_ll is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
