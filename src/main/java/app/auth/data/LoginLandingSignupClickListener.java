/*
 * On a click on the login landing screen, opens SignupActivity with an intent that is configured
 * before it is started.
 */
package app.auth.data;

import android.content.Intent;
import android.view.View;

import com.lorredex.ui.auth.common.SignupActivity;
import com.lorredex.ui.auth.login.LoginLandingScreen;

import java.util.Objects;

public final class LoginLandingSignupClickListener implements View.OnClickListener {
    public final LoginLandingScreen activity;

    public LoginLandingSignupClickListener(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginLandingScreen this_ = this.activity;
        int i = LoginLandingScreen.DEFAULT_VALUE;
        // requireNonNull throws NullPointerException if the listener was built without an
        // activity.
        Objects.requireNonNull(this_);
        ExtrasIntentBlock intentInit = new ExtrasIntentBlock(25, this_);
        Intent intent = new Intent(this_, SignupActivity.class);
        // The intent is set up by ExtrasIntentBlock(25, activity) before it is started.
        intentInit.invoke(intent);
        // Null options are passed, so the default launch behaviour applies.
        this_.startActivity(intent, null);
    }
}
