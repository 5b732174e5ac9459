/*
 * Handles the competitions-redirect deep link once the current user is known. A null user gets the
 * competitions screen stored as the post-login target, a short toast and the login screen. A
 * signed-in user goes straight to the competitions screen. The constructor's activity supplies the
 * view model, context and start calls.
 */
package app.deeplink;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;
import com.lorredex.ui.auth.login.LoginLandingScreen;
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity;

import app.profile.model.CurrentUserHandle;

public final class CompetitionsRedirectObserver implements Observer<CurrentUserHandle> {
    @Override
    public final void onChanged(CurrentUserHandle currentUserHandle) {
        FirebaseDeepLinkHandlerActivity activity = this.activity;

        if (currentUserHandle == null) {
            activity.getViewModel().loginRedirect.setTarget(new Intent(activity, CompetitionsMainActivity.class));
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.login_before_proceed), Toast.LENGTH_SHORT).show();
            // Request code -1 is negative, so no result is delivered back for the login screen.
            activity.startActivityForResult(new Intent(activity, LoginLandingScreen.class),-1,null);
            return;
        }
        Intent intent = new Intent(activity,CompetitionsMainActivity.class);
              // CLEAR_TASK only takes effect together with NEW_TASK; the pair starts the
              // competitions screen as the root of a fresh task, clearing the handler activity and
              // anything under it from the back stack.
              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent,-1,null);
    }
    public final FirebaseDeepLinkHandlerActivity activity;

    public CompetitionsRedirectObserver(
            FirebaseDeepLinkHandlerActivity activity) {
        this.activity = activity;
    }
}
