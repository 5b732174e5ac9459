/*
 * Handles the one-off result of setting a PIN by unwrapping the Event's content and branching on
 * the result's status. The outcome is a progress dialog, or an analytics event with a success
 * toast before the activity closes, or a hand-off of the resource to the activity's error handler.
 * If the Event yields no content, nothing happens.
 */
package app.settings.pin;

import android.widget.Toast;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.settings.CreatePinActivity;

import app.analytics.tracking.AnalyticsTracker;
import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.events.Event;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class PinSetObserver implements Observer<Event> {
    public final CreatePinActivity activity;

    public PinSetObserver(CreatePinActivity createPinActivity) {
        this.activity = createPinActivity;
    }

    @Override // l.r.k0
    public final void onChanged(Event obj) {
        CreatePinActivity createPinActivity = this.activity;
        Resource resource = (Resource) ((Event) obj).getContentIfNotHandled();
        if (resource != null) {
            ResourceStatus resourceStatus = resource.status;
            int i;
            if (resourceStatus == null) {
                i = -1;
            } else {
                // The status ordinal goes through the activity's switch map. A null status becomes
                // -1 and so reaches the error branch, as does any status mapped to a value other
                // than 1 or 2.
                i = CreatePinActivity.StateSwitchMap.$SwitchMap$resource$ResourceStatus[resourceStatus.ordinal()];
            }
            if (i != 1) {
                if (i != 2) {
                    createPinActivity.handleError2(resource, null);
                    return;
                }
                AnalyticsTracker analyticsTracker = createPinActivity.analytics;
                Objects.requireNonNull(analyticsTracker);
                analyticsTracker.logContentSelected("Pin Set By User", "Set Pin");
                Toast.makeText(createPinActivity.getApplicationContext(), R.string.pin_set_success, 0).show();
                createPinActivity.finishAfterTransition();
                return;
            }
            createPinActivity.showProgressDialog();
        }
    }
}
