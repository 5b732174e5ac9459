/*
 * Epoxy model for the home feed's poem section, bound into home_parent_layout_item_poem and
 * configured through the PoemHomeParentModelBuilder chain of setters. Each setter calls onMutation
 * before writing, so changes are checked against a model already added to a controller. Equality
 * and hashing compare the poem list by value and the two listeners only by whether they are set.
 * After binding, handlePostBind hands the model and holder to the optional bound listener before
 * validating that the bind did not change its state.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

import java.util.List;

public class PoemHomeParentModel extends BasePoemHomeParentModel
        implements GeneratedModel<HighlightViewHolder>, PoemHomeParentModelBuilder {

    /**
     * Optional hook run from handlePostBind after each bind; equals and hashCode count it only by
     * nullness.
     */
    public OnModelBoundListener<PoemHomeParentModel, HighlightViewHolder> onModelBoundListener;

    @Override
    public void unbind(HighlightViewHolder holder) {
    }

    @Override
    public PoemHomeParentModelBuilder withId(Number... ids) {
        // Delegates to the Epoxy id overload that combines several numbers into one id.
        id(ids);
        return this;
    }

    @Override
    public PoemHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener) {
        onMutation();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    @Override
    public PoemHomeParentModelBuilder setOnModelBoundListener(
            OnModelBoundListener<PoemHomeParentModel, HighlightViewHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoemHomeParentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PoemHomeParentModel that = (PoemHomeParentModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((adapterClickListener == null) != (that.adapterClickListener == null)) {
            return false;
        }
        List<Content> poems = this.poems;
        // Uses List.equals, so two distinct lists holding equal poems in the same order match;
        // order matters, and null matches only null.
        if (poems != null ? !poems.equals(that.poems) : that.poems != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        // The listener runs before validation, so a listener that mutates the model can make the
        // following check fail.
        OnModelBoundListener<PoemHomeParentModel, HighlightViewHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Listeners only contribute whether they are set.
        int result = (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (adapterClickListener == null ? 0 : 1)) * 31;
        // With super hash h, a bound listener set and no adapter listener, result is h*31^6 + 31^5
        // before the poems' hash (0 when null) is added; int overflow wraps.
        List<Content> poems = this.poems;
        return result + (poems != null ? poems.hashCode() : 0);
    }

    @Override
    public PoemHomeParentModelBuilder setPoems(List<Content> poems) {
        // onMutation comes first so Epoxy can reject the change if this model is already added to
        // a controller.
        onMutation();
        this.poems = poems;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newStringBuilder("PoemHomeParentModel_{adapterClickListener=").append(adapterClickListener)
                .append(", poems=").append(poems).append("}").append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.home_parent_layout_item_poem;
    }
}
