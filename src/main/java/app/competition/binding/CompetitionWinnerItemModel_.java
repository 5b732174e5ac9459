/*
 * Epoxy model for one winner row. withWinner stores a Winner in the base class's field, and
 * equals, hashCode and toString all include it, so Epoxy's diffing and its change checks see that
 * field. Setters call onMutation before assigning. addTo registers the model with debug validation
 * so that the pre- and post-bind checks can detect a change made after the model was added.
 */
package app.competition.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;
import app.competition.model.Winner;

public class CompetitionWinnerItemModel_ extends WinnerModelBase
    implements GeneratedModel<HighlightViewHolder>, CompetitionItemMarker {

  @Override public void unbind(HighlightViewHolder holder) {}

  /**
   * Epoxy's id(Number...) combines the numbers into one long id. The method returns the marker
   * type, so chained calls lose the concrete model type.
   */
  public CompetitionItemMarker withValues(Number[] values) {
    id(values);
    return this;
  }

  public CompetitionItemMarker withWinner(Winner winner) {
    onMutation();
    this.winner = winner;
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompetitionWinnerItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompetitionWinnerItemModel_ that = (CompetitionWinnerItemModel_) o;
    Winner winner = this.winner;
    Winner otherWinner = that.winner;
    if (winner != null ? !winner.equals(otherWinner) : otherWinner != null) {
      return false;
    }
    return true;
  }

  @Override public void handlePostBind(HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override public int hashCode() {
    // Works out to super.hashCode() * 31^5 (28629151) plus the winner's hash, wrapping on int
    // overflow. With a super hash of 1 and a null winner the result is 28629151.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    Winner winner = this.winner;
    return result + (winner != null ? winner.hashCode() : 0);
  }

  @Override public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override public String toString() {
    return "CompetitionWinnerItemModel_{winner=" + winner + "}" + super.toString();
  }

  @Override public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public int getDefaultLayout() {
    return R.layout.winner_item;
  }
}
