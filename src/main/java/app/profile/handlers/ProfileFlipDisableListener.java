/*
 * Handles a tap on a viewed profile's follow switcher by flipping it and posting a ToFollowData
 * request, built from the current handle id and the viewed user's id, with its flag false.
 */
package app.profile.handlers;

import android.view.View;

import app.data.mapper.ToFollowData;
import com.lorredex.ui.profile.activity.ViewProfileActivity;

public final class ProfileFlipDisableListener implements View.OnClickListener {
    public final ViewProfileActivity activity;

    @Override
    public final void onClick(View view) {
        // Does nothing until the profile is loaded; the switcher flips before the request is
        // posted, whatever the request's outcome.
        if (this.activity.userProfile != null) {
            this.activity.binding.followUnfollowSwitcher.showNext();
            this.activity.getViewModel().getFollowRequest().setValue(new ToFollowData(this.activity.currentHandleId, this.activity.userProfile.userId, false));
        }
    }

    public ProfileFlipDisableListener(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }
}
