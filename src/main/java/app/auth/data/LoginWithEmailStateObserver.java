package app.auth.data;

import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.data.resource.Resource;

import l.r.k0;

/**
 * Same forwarding as LoginWithEmailResultObserver, for a second source: every Resource goes to
 * onLoginStateChanged.
 */
public final class LoginWithEmailStateObserver implements k0 {
    public final LoginWithEmailActivity activity;

    public LoginWithEmailStateObserver(LoginWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        LoginWithEmailActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        s.y.l_2<Object>[] properties = LoginWithEmailActivity.PROPERTIES;
        this_.onLoginStateChanged(resource);
    }
}
