/*
 * Calls the edit-profile activity's gender handler with the switch only when it turns on; the
 * turn-off event of the other option is ignored.
 */
package app.profile.handlers;

import android.widget.CompoundButton;

import com.lorredex.ui.profile.activity.EditProfileActivity;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EditProfileActivity activity;

    public SwitchCheckedListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) activity.onGenderChecked(buttonView);
    }
}
