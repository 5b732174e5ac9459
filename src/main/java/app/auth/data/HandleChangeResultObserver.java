/*
 * Reacts to one-shot handle change results wrapped in an Event. Loading shows the progress dialog.
 * Any status other than loading or success dismisses the dialog and reports the error. Success
 * dismisses the dialog and closes the screen with a slide exit transition.
 */
package app.auth.data;

import android.view.Window;

import com.lorredex.ui.auth.login.HandleChangeActivity;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.events.Event;
import ui.transition.SlideVisibility;

import androidx.lifecycle.Observer;

public final class HandleChangeResultObserver implements Observer {
    public final HandleChangeActivity activity;

    public HandleChangeResultObserver(HandleChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HandleChangeActivity this_ = this.activity;
        Resource resource = (Resource) ((Event) obj).getContentIfNotHandled();
        // When getContentIfNotHandled yields null, this update is ignored.
        if (resource != null) {
            ResourceStatus resourceStatus = resource.status;
            if (resourceStatus == ResourceStatus.LOADING) {
                this_.showProgressDialog();
            } else if (resourceStatus != ResourceStatus.SUCCESS) {
                this_.dismissProgressDialog();
                // handleError2 receives a null view here, while the landing screen observers pass
                // the binding root.
                this_.handleError2(resource, null);
            } else {
                this_.dismissProgressDialog();
                Window window = this_.getWindow();
                SlideVisibility slideVisibility = new SlideVisibility();
                slideVisibility.setDuration(300);
                slideVisibility.excludeTarget(16908335, true);
                slideVisibility.excludeTarget(16908336, true);
                // The exit transition lasts 300 ms and excludes two view ids given as raw numbers.
                // It is set on the window before finishAfterTransition so that the finish uses it.
                window.setExitTransition(slideVisibility);
                this_.finishAfterTransition();
            }
        }
    }
}
