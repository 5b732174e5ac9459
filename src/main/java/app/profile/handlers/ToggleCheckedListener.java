/*
 * Calls the edit-profile activity's gender handler with the toggle only when it becomes checked,
 * so unchecking events never reach the activity.
 */
package app.profile.handlers;

import android.widget.CompoundButton;

import com.lorredex.ui.profile.activity.EditProfileActivity;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EditProfileActivity activity;

    public ToggleCheckedListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) activity.onGenderChecked(buttonView);
    }
}
