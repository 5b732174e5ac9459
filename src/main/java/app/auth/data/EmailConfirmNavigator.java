/*
 * Runnable that moves from the email login screen to the email confirm screen and then sets
 * finishOnStop on the login activity.
 */
package app.auth.data;

import android.content.Intent;

import com.lorredex.ui.auth.common.EmailLoginConfirmActivity;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

public final class EmailConfirmNavigator implements Runnable {
    public final LoginWithEmailActivity activity;

    public EmailConfirmNavigator(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginWithEmailActivity this_ = this.activity;
        // NEW_TASK combined with CLEAR_TASK removes the activities in the existing task, so the
        // confirm screen starts as the root of a new task.
        this_.startActivity(new Intent(this_, EmailLoginConfirmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this_.finishOnStop = true;
    }
}
