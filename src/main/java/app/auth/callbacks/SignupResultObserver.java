/*
 * Forwards each observed Resource from the signup flow to the activity's handleAuthResult; the
 * observer itself only casts the value.
 */
package app.auth.callbacks;

import com.lorredex.ui.auth.common.SignupActivity;

import app.data.resource.Resource;

import androidx.lifecycle.Observer;

public final class SignupResultObserver implements Observer {

    public final SignupActivity activity;

    public SignupResultObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupActivity this_ = this.activity;
        // A value that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) obj;
        int i = SignupActivity.DEFAULT_MODE;
        this_.handleAuthResult(resource);
    }
}
