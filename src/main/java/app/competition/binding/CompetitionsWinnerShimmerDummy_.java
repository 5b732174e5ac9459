/*
 * Epoxy placeholder model for the winners list's loading skeleton. It adds no fields of its own,
 * so equals and hashCode defer to LoadingAnimationModel, and the bind checks only detect changes
 * to the base model's state.
 */
package app.competition.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;

public class CompetitionsWinnerShimmerDummy_ extends LoadingAnimationModel
    implements GeneratedModel<HighlightViewHolder> {

  @Override public void unbind(HighlightViewHolder holder) {

  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompetitionsWinnerShimmerDummy_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override public void handlePostBind(HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override public int hashCode() {
    // Equals super.hashCode() * 31^4 (923521), wrapping on overflow. With a base hash of 2 the
    // result is 1847042.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Registers the model and records its hash at add time, so the later pre- and post-bind checks
   * have a value to compare against.
   */
  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override public String toString() {
    return "CompetitionsWinnerShimmerDummy_{}" + super.toString();
  }

  @Override public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public int getDefaultLayout() {
    return R.layout.winner_list_item_shimmer;
  }
}
