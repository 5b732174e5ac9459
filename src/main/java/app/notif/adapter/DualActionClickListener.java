/*
 * Opens a profile from a notification item that holds two profiles: the id is taken from the first
 * and the bio from the second, and both go to the controller's openProfile.
 */
package app.notif.adapter;

import android.view.View;

import app.profile.model.UserProfile;

public final class DualActionClickListener implements View.OnClickListener {

    public final NotifAdapter.ItemViewController action;
    public final UserProfile first;
    public final UserProfile second;

    public DualActionClickListener(final NotifAdapter.ItemViewController action,
                                   final UserProfile first, final UserProfile second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        NotifAdapter.ItemViewController this_ = action;
        UserProfile collar = first;
        UserProfile collar2 = second;
        // Both profiles must be non-null, since their fields are read directly.
        this_.openProfile(collar.userId, collar2.bio);
    }
}
