/*
 * Hands each non-null current user handle that is emitted to the publishings activity as its
 * publisher.
 */
package app.profile.handlers;

import app.profile.model.CurrentUserHandle;
import com.lorredex.ui.profile.activity.UserPublishingsActivity;

import androidx.lifecycle.Observer;

public final class PublishingsObserver implements Observer {
    public final UserPublishingsActivity activity;

    @Override
    public final void onChanged(Object data) {
        CurrentUserHandle user = (CurrentUserHandle) data;
        // Null emissions are dropped, so the activity keeps the publisher it last received.
        if (user != null) {
            this.activity.setPublisher(user);
        }
    }

    public PublishingsObserver(UserPublishingsActivity activity2) {
        this.activity = activity2;
    }
}
