/*
 * Casts each observed value to Resource and passes it to SignupActivity.handleAuthResult, the same
 * work that SignupResultObserver's onChanged does.
 */
package app.auth.callbacks;

import com.lorredex.ui.auth.common.SignupActivity;

import app.data.resource.Resource;

import androidx.lifecycle.Observer;

public final class SignupStatusObserver implements Observer {
    public final SignupActivity activity;

    public SignupStatusObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupActivity this_ = this.activity;
        int i = SignupActivity.DEFAULT_MODE;
        this_.handleAuthResult((Resource) obj);
    }
}
