/*
 * Epoxy model for a winners section that holds a winner list and a CompetitionWinners value in
 * WinnersHeaderModel fields. Both setters call onMutation before assigning. Both fields take part
 * in equals, hashCode and toString, so Epoxy treats a change to either one as a changed row, and
 * the bind checks catch changes made after addTo.
 */
package app.competition.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;
import app.competition.model.CompetitionWinners;
import app.competition.model.Winner;

import java.util.List;

public class CompetitionWinnerParentModel_ extends WinnersHeaderModel
    implements GeneratedModel<HighlightViewHolder> {

  @Override public void unbind(HighlightViewHolder holder) {}

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompetitionWinnerParentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompetitionWinnerParentModel_ that = (CompetitionWinnerParentModel_) o;
    List<Winner> winners = this.winnerList;
    // Lists compare element by element in order, so the same winners in another order count as
    // different.
    if (winners != null ? !winners.equals(that.winnerList) : that.winnerList != null) {
      return false;
    }
    CompetitionWinners competitionWinners = this.competitionWinners;
    CompetitionWinners otherCompetitionWinners = that.competitionWinners;
    if (competitionWinners != null
        ? !competitionWinners.equals(otherCompetitionWinners)
        : otherCompetitionWinners != null) {
      return false;
    }
    return true;
  }

  @Override public void handlePostBind(HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override public int hashCode() {
    // Multiplied out, this is super.hashCode() * 31^6 + winners hash * 31 + competitionWinners
    // hash, wrapping on overflow. For example, super 0, winners 2 and competitionWinners 5 give
    // 2*31+5 = 67.
    int result = super.hashCode() * 31;
    List<Winner> winners = this.winnerList;
    int partial = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
        + (winners != null ? winners.hashCode() : 0)) * 31;
    CompetitionWinners competitionWinners = this.competitionWinners;
    return partial + (competitionWinners != null ? competitionWinners.hashCode() : 0);
  }

  @Override public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation runs after super.addTo and records the hash the model has when added.
   * With debug validation on, any setter called later changes the hash, and
   * validateStateHasNotChangedSinceAdded then fails in the pre- or post-bind check.
   */
  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override public String toString() {
    return "CompetitionWinnerParentModel_{winners=" + winnerList + ", competitionWinners="
        + competitionWinners + "}" + super.toString();
  }

  public CompetitionWinnerParentModel_ winnerList(List<Winner> winnerList) {
    onMutation();
    this.winnerList = winnerList;
    return this;
  }

  public CompetitionWinnerParentModel_ competitionWinners(CompetitionWinners competitionWinners) {
    onMutation();
    this.competitionWinners = competitionWinners;
    return this;
  }

  /**
   * Returns the concrete type so that id(...) can be chained with winnerList and
   * competitionWinners.
   */
  @Override public CompetitionWinnerParentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public int getDefaultLayout() {
    return R.layout.winner_list_item;
  }
}
