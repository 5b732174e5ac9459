/*
 * On a click on the login landing screen, opens LoginWithEmailActivity with a plain explicit
 * intent that has no extras or flags.
 */
package app.auth.data;

import android.content.Intent;
import android.view.View;

import com.lorredex.ui.auth.login.LoginLandingScreen;
import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import java.util.Objects;

public final class LoginWithEmailClickListener implements View.OnClickListener {
    public final LoginLandingScreen activity;

    public LoginWithEmailClickListener(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginLandingScreen this_ = this.activity;
        int i = LoginLandingScreen.DEFAULT_VALUE;
        // requireNonNull throws NullPointerException if the listener was built without an
        // activity.
        Objects.requireNonNull(this_);
        this_.startActivity(new Intent(this_, LoginWithEmailActivity.class));
    }
}
