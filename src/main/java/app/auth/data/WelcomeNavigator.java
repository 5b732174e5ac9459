/*
 * Runnable that opens the welcome screen from email login, using an intent built by
 * CoroutineUtils.createIntent, and then sets finishOnStop on the login activity.
 */
package app.auth.data;

import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.util.CoroutineUtils;

public final class WelcomeNavigator implements Runnable {
    public final LoginWithEmailActivity activity;

    public WelcomeNavigator(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginWithEmailActivity this_ = this.activity;
        this_.startActivity(CoroutineUtils.createIntent(this_, WelcomeLoggedInUserActivity.class));
        // Calling overridePendingTransition(0, 0) right after startActivity turns off the enter
        // and exit animations for this switch.
        this_.overridePendingTransition(0, 0);
        this_.finishOnStop = true;
    }
}
