/*
 * Opens a user's profile when a notification item is tapped, passing the stored profile's userId
 * and bio to the item controller's openProfile.
 */
package app.notif.adapter;

import android.view.View;

import app.profile.model.UserProfile;

public final class ActionClickListener implements View.OnClickListener {

    public final NotifAdapter.ItemViewController action;
    public final UserProfile item;

    public ActionClickListener(final NotifAdapter.ItemViewController action, final UserProfile item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        NotifAdapter.ItemViewController this_ = action;
        UserProfile item = this.item;
        // The profile is fixed at construction, so a rebound row needs a new listener.
        this_.openProfile(item.userId, item.bio);
    }
}
