/*
 * Forwards a compound button to the edit-profile activity's gender handler only when it becomes
 * checked, so the uncheck event of the previously selected option is ignored.
 */
package app.profile.handlers;

import android.widget.CompoundButton;

import com.lorredex.ui.profile.activity.EditProfileActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EditProfileActivity activity;

    public CheckedChangeListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) activity.onGenderChecked(view);
    }
}
