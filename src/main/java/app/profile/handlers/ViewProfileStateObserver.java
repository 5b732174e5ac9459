package app.profile.handlers;

import app.profile.model.CurrentUserHandle;
import com.lorredex.ui.profile.activity.ViewProfileActivity;

import l.r.k0;

/**
 * A null handle resets handleId to 0 rather than keeping the previous value.
 */
public final class ViewProfileStateObserver implements k0 {
    public final ViewProfileActivity activity;

    @Override
    public final void a(Object obj) {
        CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        int i = 0;
        ViewProfileActivity viewProfileActivity = this.activity;
        if (currentUserHandle != null) {
            i = currentUserHandle.handleId;
        }
        viewProfileActivity.handleId = i;
    }

    public ViewProfileStateObserver(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }
}
