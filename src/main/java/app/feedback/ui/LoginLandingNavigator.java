/*
 * Sends the user to LoginLandingScreen via CoroutineUtils.launchActivity, then finishes the
 * current toolbar activity so it does not stay beneath the landing screen.
 */
package app.feedback.ui;

import com.lorredex.ui.auth.login.LoginLandingScreen;

import app.util.CoroutineUtils;

public final class LoginLandingNavigator implements Runnable {
    public final BaseToolbarActivity activity;

    @Override
    public final void run() {
        BaseToolbarActivity baseToolbarActivity = this.activity;
        int noId = BaseToolbarActivity.NO_ID;
        CoroutineUtils.launchActivity(baseToolbarActivity, LoginLandingScreen.class);
        baseToolbarActivity.finish();
    }

    public LoginLandingNavigator(BaseToolbarActivity activity) {
        this.activity = activity;
    }
}
