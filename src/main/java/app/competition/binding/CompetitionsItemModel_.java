/*
 * Epoxy model for one competition card. withCompetition sets the CompetitionModel field through
 * onMutation, and withValues builds the model id from several numbers. equals compares the whole
 * Competition, while hashCode draws only on the competition's entity id. addTo records that hash
 * for the later pre- and post-bind checks.
 */
package app.competition.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;
import app.competition.model.Competition;

public class CompetitionsItemModel_ extends CompetitionModel
    implements GeneratedModel<HighlightViewHolder>, CompetitionsItemModelBuilder {

  @Override public void unbind(HighlightViewHolder holder) {

  }

  /**
   * Combines the numbers into one long id through Epoxy's id(Number...) and returns this concrete
   * type for chaining.
   */
  @Override public CompetitionsItemModel_ withValues(Number... values) {
    id(values);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompetitionsItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompetitionsItemModel_ that = (CompetitionsItemModel_) o;
    Competition competition = this.competition;
    Competition otherCompetition = that.competition;
    // Two cards are equal only when their Competition objects are equal or both null, in addition
    // to passing the base model's checks.
    if (competition != null ? !competition.equals(otherCompetition) : otherCompetition != null) {
      return false;
    }
    return true;
  }

  @Override public void handlePostBind(HighlightViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override public int hashCode() {
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    Competition competition = this.competition;
    // Reduces to super.hashCode() * 31^6 + entityId * 31, wrapping on overflow, and a null
    // competition adds 0. For a super hash of 0 and an entity id of 7 the result is 217.
    return (result + (competition != null ? competition.getCompetitionEntity().getId() : 0)) * 31 + 0;
  }

  @Override public CompetitionsItemModel_ withCompetition(Competition competition) {
    onMutation();
    this.competition = competition;
    return this;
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
    // hasParticipated is printed as the constant false.
    return "CompetitionsItemModel_{competition=" + competition + ", hasParticipated=" + false
        + "}" + super.toString();
  }

  @Override public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public int getDefaultLayout() {
    return R.layout.competitions_item_layout;
  }
}
