/*
 * Casts each observed value to Resource and hands it to
 * LoginWithEmailActivity.onLoginStateChanged; a value of any other type throws ClassCastException.
 */
package app.auth.data;

import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.data.resource.Resource;

import androidx.lifecycle.Observer;

public final class LoginWithEmailResultObserver implements Observer {
    public final LoginWithEmailActivity activity;

    public LoginWithEmailResultObserver(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithEmailActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        this_.onLoginStateChanged(resource);
    }
}
