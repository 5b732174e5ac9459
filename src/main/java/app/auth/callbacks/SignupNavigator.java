/*
 * Runnable that leaves the signup screen for a given activity class. It hides the form's loading
 * layout, launches targetClass through CoroutineUtils, and then finishes the signup activity after
 * its transition.
 */
package app.auth.callbacks;

import android.view.View;

import com.lorredex.ui.auth.common.SignupActivity;

import app.util.CoroutineUtils;
import app.ui.binding.SignUpFormBinding;

import java.util.Objects;

public final class SignupNavigator implements Runnable {
    public final SignupActivity activity;
    public final Class targetClass;

    public SignupNavigator(SignupActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public final void run() {
        SignupActivity this_ = this.activity;
        Class cls = this.targetClass;
        SignUpFormBinding binding = this_.binding;
        Objects.requireNonNull(binding);
        binding.loadingLayout.setVisibility(View.GONE);
        CoroutineUtils.launchActivity(this_, cls);
        // The finish comes after the launch, so the new activity has already been requested when
        // this one starts closing.
        this_.finishAfterTransition();
    }
}
