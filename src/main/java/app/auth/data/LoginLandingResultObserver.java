package app.auth.data;

import android.view.View;

import com.lorredex.ui.auth.login.LoginLandingScreen;

import app.auth.signup.model.SocialMediaAuthResponse;
import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.LoginBinding;

import java.util.Objects;

import l.r.k0;

/**
 * Handles the social sign-in response on the landing screen.
 */
public final class LoginLandingResultObserver implements k0 {
    public final LoginLandingScreen activity;

    public LoginLandingResultObserver(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        LoginLandingScreen this_ = this.activity;
        Resource resource = (Resource) obj;
        int i = LoginLandingScreen.DEFAULT_VALUE;
        Objects.requireNonNull(this_);
        ResourceStatus resourceStatus = resource.status;
        if (resourceStatus == ResourceStatus.LOADING) {
            LoginBinding binding = this_.binding;
            Objects.requireNonNull(binding);
            binding.loadingLayout.setVisibility(View.VISIBLE);
        } else if (resourceStatus != ResourceStatus.SUCCESS) {
            LoginBinding binding2 = this_.binding;
            Objects.requireNonNull(binding2);
            binding2.loadingLayout.setVisibility(View.GONE);
            LoginBinding binding3 = this_.binding;
            Objects.requireNonNull(binding3);
            this_.handleError2(resource, binding3.root);
        } else {
            SocialMediaAuthResponse socialMediaAuthResponse = (SocialMediaAuthResponse) resource.data;
            // Only exactly one handle continues automatically. Null data, zero handles or several
            // handles do nothing in this branch.
            if (socialMediaAuthResponse != null && socialMediaAuthResponse.userHandles.size() == 1) {
                // The observer is attached before the request is queued, so the result of this
                // request is delivered to it.
                this_.getViewModel().signupResult.f(this_, new LoginLandingWelcomeObserver(this_));
                // Request order: userId, then signInAccount.zag, then the single handle.
                this_.getViewModel().signupRequests.m(new s.l_2<>(this_.userId, this_.signInAccount.zag, socialMediaAuthResponse.userHandles.get(0).userHandle));
            }
        }
    }
}
