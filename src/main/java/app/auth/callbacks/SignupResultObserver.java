package app.auth.callbacks;

import com.lorredex.ui.auth.common.SignupActivity;

import app.data.resource.Resource;

import l.r.k0;

/**
 * Passes every result, whatever its status, straight to handleAuthResult. A non-Resource value
 * fails the cast.
 */
public final class SignupResultObserver implements k0 {

    public final SignupActivity activity;

    public SignupResultObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SignupActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        int i = SignupActivity.DEFAULT_MODE;
        this_.handleAuthResult(resource);
    }
}
