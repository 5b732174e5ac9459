/*
 * Epoxy model for the home feed's story section, bound into home_parent_layout_item_story and set
 * up through the StoryHomeParentModelBuilder setters, which return this for chaining. Setters call
 * onMutation before writing, so a model that is already added can refuse changes. equals and
 * hashCode use the story list by value and the adapter click listener only by whether it is set.
 * Unlike the poem and scribble section models it has no bound listener, so the post-bind step only
 * validates.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

import java.util.List;

public class StoryHomeParentModel extends BaseStoryHomeParentModel
        implements GeneratedModel<HighlightViewHolder>, StoryHomeParentModelBuilder {

    @Override
    public void unbind(HighlightViewHolder holder) {
    }

    @Override
    public StoryHomeParentModelBuilder withId(Number... ids) {
        // Forwards to Epoxy's id overload that merges several numbers into a single id.
        id(ids);
        return this;
    }

    @Override
    public StoryHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener) {
        onMutation();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoryHomeParentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseStoryHomeParentModel that = (StoryHomeParentModel) o;
        // Only the listener's nullness counts, mirroring the 1-or-0 term in hashCode.
        if ((adapterClickListener == null) != (that.adapterClickListener == null)) {
            return false;
        }
        List<Content> stories = this.stories;
        if (stories != null ? !stories.equals(that.stories) : that.stories != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Example: super hash h with an adapter listener set gives h*31^5 + 1, which the final *31
        // turns into h*31^6 + 31 before the stories' hash is added.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (adapterClickListener != null ? 1 : 0)) * 31;
        List<Content> stories = this.stories;
        return result + (stories != null ? stories.hashCode() : 0);
    }

    @Override
    public StoryHomeParentModelBuilder setStories(List<Content> stories) {
        // If onMutation throws, stories keeps its previous list.
        onMutation();
        this.stories = stories;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for the state checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newStringBuilder("StoryHomeParentModel_{adapterClickListener=").append(adapterClickListener)
                .append(", stories=").append(stories).append("}").append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.home_parent_layout_item_story;
    }
}
