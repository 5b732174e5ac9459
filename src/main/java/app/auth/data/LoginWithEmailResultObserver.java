package app.auth.data;

import com.lorredex.ui.auth.login.LoginWithEmailActivity;

import app.data.resource.Resource;

import l.r.k0;

/**
 * Passes every login Resource to onLoginStateChanged, unchanged and unfiltered by status.
 */
public final class LoginWithEmailResultObserver implements k0 {
    public final LoginWithEmailActivity activity;

    public LoginWithEmailResultObserver(LoginWithEmailActivity activity) {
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
