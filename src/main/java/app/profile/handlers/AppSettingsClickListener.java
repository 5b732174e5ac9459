/*
 * Click handler that opens the system app-details settings page for this app's package. When that
 * page cannot be opened, it falls back to the general list of apps.
 */
package app.profile.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorredex.ui.profile.activity.EditProfileActivity;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public AppSettingsClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + "com.muuzzer_wq.android.apps.readers_writers.community"));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }
}
