package app.auth.callbacks;

import com.lorredex.ui.auth.common.SignupActivity;

import app.data.resource.Resource;

import l.r.k0;

/**
 * Same forwarding as SignupResultObserver: every Resource, whatever its status, goes to
 * handleAuthResult.
 */
public final class SignupStatusObserver implements k0 {
    public final SignupActivity activity;

    public SignupStatusObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SignupActivity this_ = this.activity;
        int i = SignupActivity.DEFAULT_MODE;
        this_.handleAuthResult((Resource) obj);
    }
}
