/*
 * On a click on the landing screen, starts the Google sign-in flow with the screen's signInClient;
 * the outcome comes back to the landing screen as an activity result with request code 25.
 */
package app.auth.data;

import android.content.Intent;
import android.view.View;

import com.lorredex.ui.auth.login.LoginLandingScreen;

/**
 * Starts the Google sign-in client's sign-in intent.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginLandingScreen activity;

    public GoogleSignInClickListener(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginLandingScreen this_ = this.activity;
        // signInClient must already be set on the activity, because it is dereferenced without a
        // check.
        Intent signInIntent = this_.signInClient.getSignInIntent();
        this_.startActivityForResult(signInIntent, 25);
    }
}
