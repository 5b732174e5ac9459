/*
 * Epoxy model for one handle row in the handle_list_item layout, holding a user profile and two
 * listeners from its base class. Equality and hashing cover the profile by value but the listeners
 * only by whether they are set, so swapping one non-null listener for another does not count as a
 * change. addTo registers the model for debug validation, and the pre- and post-bind hooks then
 * check that its state has not changed since it was added.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.profile.model.UserProfile;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

public class HandleFollowItemViewModel extends BaseHandleFollowItemViewModel implements GeneratedModel<HighlightViewHolder> {

    @Override
    public void unbind(HighlightViewHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HandleFollowItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseHandleFollowItemViewModel that = (HandleFollowItemViewModel) o;
        UserProfile handle = this.handle;
        if (handle != null ? !handle.equals(that.handle) : that.handle != null) {
            return false;
        }
        // Listeners are compared by nullness only, matching hashCode, which adds 1 or 0 for each.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (actionsAdapterListener == null) == (that.actionsAdapterListener == null);
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // With a superclass hash h this prefix is h*31^5, and the zero terms add nothing. Example:
        // handle null, clickListener set, actionsAdapterListener null gives h*31^8 + 961, wrapping
        // on int overflow.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        UserProfile handle = this.handle;
        return (((result + (handle != null ? handle.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0)) * 31
                + (actionsAdapterListener == null ? 0 : 1)) * 31 + 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the debug checks run in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return StringUtils.newStringBuilder("HandleFollowItemViewModel_{handle=").append(handle).append(", clickListener=")
                .append(clickListener).append(", actionsAdapterListener=").append(actionsAdapterListener)
                .append(", isFollowing=").append(false).append("}").append(super.toString()).toString();
    }

    @Override
    public EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.handle_list_item;
    }
}
