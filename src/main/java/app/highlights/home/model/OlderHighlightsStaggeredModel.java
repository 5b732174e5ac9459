/*
 * Epoxy model for one older highlight, built on RandomAspectHighlightModel through
 * OlderHighlightsModelBuilder. Its setters call onMutation before they change the highlight or
 * listener. equals and hashCode feed Epoxy's diffing. addTo records the model's state, and the
 * pre-bind and post-bind hooks fail with a message if that state changed later. Apart from the
 * base class, the setter names and the text of toString, it behaves the same as
 * HighlightHomeModel.
 */
package app.highlights.home.model;

import app.feed.home.base.HighlightViewHolder;
import highlights.domain.HighlightWithPages;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.highlights.epoxy.HighlightsController;

public class OlderHighlightsStaggeredModel extends RandomAspectHighlightModel
        implements GeneratedModel<HighlightViewHolder>, OlderHighlightsModelBuilder {

    @Override
    public void unbind(HighlightViewHolder object) {
    }

    /**
     * Delegates to EpoxyModel's Number varargs id overload and returns this for chaining.
     */
    @Override
    public OlderHighlightsModelBuilder setIds(Number... ids) {
        id(ids);
        return this;
    }

    /**
     * Calling onMutation first lets Epoxy detect that a model already added to a controller is
     * being changed, before the new highlight is stored.
     */
    @Override
    public OlderHighlightsModelBuilder setHighlight(HighlightWithPages highlight) {
        onMutation();
        this.highlight = highlight;
        return this;
    }

    /**
     * Uses the same mutation check as setHighlight. The listener only affects equality through
     * whether it is null.
     */
    @Override
    public OlderHighlightsModelBuilder setClickListener(HighlightsController.OnHighlightClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Equality needs the same model type, equal base state, an equal or both-null highlight and
     * matching listener presence. Swapping in a different non-null listener leaves the model
     * equal, so Epoxy does not rebind the item for that change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OlderHighlightsStaggeredModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OlderHighlightsStaggeredModel that = (OlderHighlightsStaggeredModel) o;
        HighlightWithPages highlight = this.highlight;
        if (highlight != null ? !highlight.equals(that.highlight) : that.highlight != null) {
            return false;
        }
        // Click listeners are compared by presence only.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public void handlePostBind(HighlightViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Mixes the base hash with only the highlight's id and a 1 or 0 for listener presence. With
     * base hash h, id 3 and no listener, the result is h*31^6 + 3*31 + 0 = h*31^6 + 93, with int
     * wrap-around.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        HighlightWithPages highlight = this.highlight;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (highlight != null ? highlight.getHighLight().id : 0)) * 31
                + (clickListener != null ? 1 : 0);
    }

    /**
     * Runs before binding and fails if the model's state no longer matches what
     * addWithDebugValidation stored when the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, HighlightViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Registration must come before addWithDebugValidation, which records the state that both bind
     * hooks check.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return new StringBuilder("OlderHighlightsStaggeredModel_{highlight=").append(highlight)
                .append(", clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Shares its item layout with HighlightHomeModel.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.highlight_home_item_layout;
    }
}
