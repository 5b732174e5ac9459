/*
 * Handles the social sign-in reply on the landing screen. Loading shows the loading layout. Any
 * non-success status hides the layout and passes the error to handleError2 with the binding root.
 * On success, it continues only when the reply data is present and holds exactly one user handle.
 * In that case it attaches a LoginLandingWelcomeObserver to signupResult and submits a signup
 * request, which that observer then follows to the welcome screen.
 */
package app.auth.data;

import android.view.View;

import com.lorredex.ui.auth.login.LoginLandingScreen;

import app.auth.signup.model.SocialMediaAuthResponse;
import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.LoginBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class LoginLandingResultObserver implements Observer {
    public final LoginLandingScreen activity;

    public LoginLandingResultObserver(LoginLandingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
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
            this_.handleError2(resource, binding3.getRoot());
        } else {
            SocialMediaAuthResponse socialMediaAuthResponse = (SocialMediaAuthResponse) resource.data;
            // With null data, or with zero or several handles, the success branch does nothing;
            // for example, a reply listing two handles leaves the screen unchanged.
            if (socialMediaAuthResponse != null && socialMediaAuthResponse.getUserHandles().size() == 1) {
                // The observer is registered before signupRequests is set, so it is already
                // attached when the request's results arrive.
                this_.getViewModel().signupResult.observe(this_, new LoginLandingWelcomeObserver(this_));
                // Request order: userId, then signInAccount's ID token, then the single handle.
                this_.getViewModel().signupRequests.setValue(new kotlin.Triple<>(this_.userId, this_.signInAccount.getIdToken(), socialMediaAuthResponse.getUserHandles().get(0).bio));
            }
        }
    }
}
