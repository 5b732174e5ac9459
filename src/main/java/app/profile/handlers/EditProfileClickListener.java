/*
 * Click handler that passes the save action straight to the edit-profile activity's saveProfile,
 * which does all the work.
 */
package app.profile.handlers;

import android.view.View;

import com.lorredex.ui.profile.activity.EditProfileActivity;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveProfile();
    }
}
