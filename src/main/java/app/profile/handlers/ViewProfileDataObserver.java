/*
 * Reacts to one-shot events carrying the viewed profile's stats resource. Loading shows the
 * progress bar; error hides it and reveals the content; success does the same and, when stats are
 * present, builds the tab pager from the profile type, stats and user id and turns the follow
 * switcher to its second view if needed. Events already handled change nothing.
 */
package app.profile.handlers;

import app.ui.binding.ProfileActivityBinding;
import app.ui.events.Event;
import app.profile.model.ProfileType;
import app.profile.model.UserStats;
import app.profile.viewer.ProfileTabs;
import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import com.lorredex.ui.profile.activity.ViewProfileActivity;

import androidx.lifecycle.Observer;

public final class ViewProfileDataObserver implements Observer {
    public final ViewProfileActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ViewProfileActivity viewProfileActivity = this.activity;
        // getContentIfNotHandled yields null for an event already consumed, so a re-delivered
        // event does nothing.
        Resource resource = (Resource) ((Event) obj).getContentIfNotHandled();
        if (resource != null) {
            UserStats userStats = (UserStats) resource.data;
            ResourceStatus status = resource.status;
            // Success, error and loading map to 1, 2 and 3; null or any other status maps to -1
            // and matches no case.
            int statusCase = status == null
                    ? -1
                    : status == ResourceStatus.SUCCESS ? 1 : status == ResourceStatus.ERROR ? 2 : status == ResourceStatus.LOADING ? 3 : -1;
            switch (statusCase) {
                case 1:
                    viewProfileActivity.binding.activityLoading.setVisibility(8);
                    viewProfileActivity.binding.activityContainer.setVisibility(0);
                    if (userStats != null) {
                        ProfileType profileType = viewProfileActivity.userProfile.type;
                        int userId = viewProfileActivity.userProfile.userId;
                        ProfileActivityBinding pagerBinding = viewProfileActivity.binding;
                        ProfileTabs.setupProfileTabs(profileType, userStats, viewProfileActivity, userId, pagerBinding.userDataVp, pagerBinding.userDataTablayout);
                        // Steps forward only from child 0, so a switcher already on its second
                        // view is not flipped back, and one for a user not followed is left alone.
                        if (userStats.getAmIFollowing() && viewProfileActivity.binding.followUnfollowSwitcher.getDisplayedChild() == 0) {
                            viewProfileActivity.binding.followUnfollowSwitcher.showNext();
                        }
                    }
                    return;
                // Case 2 hides the progress bar and shows the content without building tabs.
                case 2:
                    viewProfileActivity.binding.activityLoading.setVisibility(8);
                    viewProfileActivity.binding.activityContainer.setVisibility(0);
                    return;
                // Only shows the progress bar; the content container keeps its current visibility.
                case 3:
                    viewProfileActivity.binding.activityLoading.setVisibility(0);
                    return;
            }
        }
    }

    public ViewProfileDataObserver(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }
}
