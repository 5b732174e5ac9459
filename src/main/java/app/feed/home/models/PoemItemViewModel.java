/*
 * Epoxy model for one poem item in poem_item_layout, holding the poem content, two listeners and a
 * mode value from its base class. Equality and hashing use the poem by value, the mode by ==, and
 * each listener only by whether it is set; shouldGreyIfRead appears in toString but in neither of
 * them. addTo registers the model for the debug checks run before and after binding.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

public class PoemItemViewModel extends BasePoemItemViewModel implements GeneratedModel<HighlightViewHolder> {

    @Override
    public void unbind(HighlightViewHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoemItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BasePoemItemViewModel that = (PoemItemViewModel) o;
        Content poem = this.poem;
        if (poem != null ? !poem.equals(that.poem) : that.poem != null) {
            return false;
        }
        // Listeners compare by nullness only, so replacing one non-null listener with another
        // keeps the models equal.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((textClickListener == null) != (that.textClickListener == null)) {
            return false;
        }
        return mode == that.mode;
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Content poem = this.poem;
        // Example with super hash h, poem null, clickListener set, textClickListener null and mode
        // 2: the zero terms give h*31^4, then the remaining steps give h*31^7 + 963.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (poem != null ? poem.hashCode() : 0)) * 31
                + (clickListener != null ? 1 : 0)) * 31 + (textClickListener != null ? 1 : 0)) * 31 + mode;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model so handlePreBind and handlePostBind can detect changes made after it
        // was added.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newStringBuilder("PoemItemViewModel_{poem=").append(poem).append(", clickListener=")
                .append(clickListener).append(", textClickListener=").append(textClickListener).append(", mode=")
                .append(mode).append(", shouldGreyIfRead=").append(shouldGreyIfRead).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.poem_item_layout;
    }
}
