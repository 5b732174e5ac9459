/*
 * Follows the signup request made after a single-handle social sign-in on the landing screen.
 * Loading shows the loading layout. Any non-success status hides the layout and hands the error to
 * handleError2 with the binding root. Success logs a points event, opens the welcome screen and
 * sets finishOnStop on the landing activity.
 */
package app.auth.data;

import android.content.Intent;
import android.view.View;

import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;
import com.lorredex.ui.auth.login.LoginLandingScreen;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.LoginBinding;
import app.points.PointsDataManager;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class LoginLandingWelcomeObserver implements Observer {
    public final LoginLandingScreen activity;

    public LoginLandingWelcomeObserver(LoginLandingScreen activity) {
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
            // The points event uses the raw values 257, 11 and 0, and it is logged before the
            // welcome screen is started.
            PointsDataManager.EventLogger.getInstance(this_).logPointsEvent(257, 11, 0);
            NoOpIntentBlock alertDialogFragment = NoOpIntentBlock.INSTANCE;
            Intent intent = new Intent(this_, WelcomeLoggedInUserActivity.class);
            // NoOpIntentBlock.INSTANCE receives the intent before it is started, and finishOnStop
            // is set only after startActivity returns.
            alertDialogFragment.invoke(intent);
            this_.startActivity(intent, null);
            this_.finishOnStop = true;
        }
    }
}
