/*
 * Copies the handle id of each emitted current user handle into the profile activity, where both
 * follow listeners read it when building requests.
 */
package app.profile.handlers;

import app.profile.model.CurrentUserHandle;
import com.lorredex.ui.profile.activity.ViewProfileActivity;

import androidx.lifecycle.Observer;

public final class ViewProfileStateObserver implements Observer {
    public final ViewProfileActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        // A null handle resets the stored id to 0 instead of keeping the previous one.
        int i = 0;
        ViewProfileActivity viewProfileActivity = this.activity;
        if (currentUserHandle != null) {
            i = currentUserHandle.handleId;
        }
        viewProfileActivity.currentHandleId = i;
    }

    public ViewProfileStateObserver(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }
}
