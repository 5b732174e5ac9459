/*
 * Casts each observed value to Resource and passes it to onLoginStateChanged on the email login
 * activity, the same handling that LoginWithEmailResultObserver applies.
 */
package app.auth.data;

import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.data.resource.Resource;

import androidx.lifecycle.Observer;

public final class LoginWithEmailStateObserver implements Observer {
    public final LoginWithEmailActivity activity;

    public LoginWithEmailStateObserver(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithEmailActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        this_.onLoginStateChanged(resource);
    }
}
