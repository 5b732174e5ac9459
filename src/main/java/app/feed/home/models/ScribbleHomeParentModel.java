/*
 * Epoxy model for the home feed's scribble section, bound into home_parent_layout_item_scribble
 * and filled in through the ScribbleHomeParentModelBuilder setters, each of which returns this for
 * chaining. Every setter calls onMutation before writing its field, so a change to a model already
 * added to a controller can be rejected. equals and hashCode compare the scribble list by value
 * and both listeners by nullness alone. handlePostBind runs the optional bound listener, then
 * validates that binding left the model's state unchanged.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

public class ScribbleHomeParentModel extends BaseScribbleHomeParentModel
        implements GeneratedModel<HighlightViewHolder>, ScribbleHomeParentModelBuilder {

    /**
     * Set through setOnModelBoundListener; may be null, in which case handlePostBind skips it.
     */
    public OnModelBoundListener<ScribbleHomeParentModel, HighlightViewHolder> onModelBoundListener;

    @Override
    public void unbind(HighlightViewHolder holder) {
    }

    @Override
    public ScribbleHomeParentModelBuilder withId(Number... ids) {
        // Passes the numbers to Epoxy's multi-part id overload, which folds them into one id.
        id(ids);
        return this;
    }

    @Override
    public ScribbleHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener) {
        onMutation();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    @Override
    public ScribbleHomeParentModelBuilder setOnModelBoundListener(
            OnModelBoundListener<ScribbleHomeParentModel, HighlightViewHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScribbleHomeParentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ScribbleHomeParentModel that = (ScribbleHomeParentModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((adapterClickListener == null) != (that.adapterClickListener == null)) {
            return false;
        }
        List<Content> scribbles = this.scribbles;
        // List.equals compares element by element in order; a null list matches only another null
        // list.
        if (scribbles != null ? !scribbles.equals(that.scribbles) : that.scribbles != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        // The hook sees the model right after binding; validation runs afterwards, so any change
        // it makes to the model can trip that check.
        OnModelBoundListener<ScribbleHomeParentModel, HighlightViewHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ScribbleHomeParentModelBuilder setScribbles(List<Content> scribbles) {
        // If onMutation throws, the field keeps its old list.
        onMutation();
        this.scribbles = scribbles;
        return this;
    }

    @Override
    public int hashCode() {
        // Listeners only contribute whether they are set.
        int result = (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (adapterClickListener == null ? 0 : 1)) * 31;
        // Example: super hash h, bound listener null and adapter listener set give h*31^6 + 31,
        // then the scribbles' hash (0 if null) is added.
        List<Content> scribbles = this.scribbles;
        return result + (scribbles != null ? scribbles.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for the debug checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newStringBuilder("ScribbleHomeParentModel_{adapterClickListener=").append(adapterClickListener)
                .append(", scribbles=").append(scribbles).append("}").append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.home_parent_layout_item_scribble;
    }
}
