/*
 * Handles the reply to the email login request. It dismisses the progress dialog and logs the
 * status on every update. On success it opens the welcome screen and sets the activity's
 * shouldFinishOnStop flag.
 */
package app.auth.callbacks;

import timber.log.Timber;

import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import android.content.Intent;

import androidx.lifecycle.Observer;

public final class EmailLoginResultObserver implements Observer {

    public final EmailLoginConfirmActivity activity;

    public EmailLoginResultObserver(EmailLoginConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EmailLoginConfirmActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        int i = EmailLoginConfirmActivity.TAG_CODE;
        this_.dismissProgressDialog();
        ResourceStatus status = resource.status;
        // The status is logged by name, or as null when absent; for example, a SUCCESS reply fills
        // the %s with SUCCESS.
        Timber.d("Toekn reply from backend :%s", new Object[]{status == null ? null : status.name()});
        if (resource.isSuccess()) {
            ProfileIntentInit initializer = ProfileIntentInit.INSTANCE;
            Intent intent = new Intent(this_, WelcomeLoggedInUserActivity.class);
            // The intent is passed to ProfileIntentInit before startActivity, so whatever it adds
            // is present when the welcome activity starts.
            initializer.invoke(intent);
            this_.startActivity(intent, null);
            this_.shouldFinishOnStop = true;
        }
    }
}
