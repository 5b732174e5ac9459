/*
 * Opens the "about us" web page when the view is clicked. The address comes from the string
 * resources, and AppUtils.openUrl is tinted with the theme color of the AboutActivity held by this
 * listener.
 */
package app.about.ui;

import android.app.Activity;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.about.AboutActivity;

import com.common.AppUtils;

public final class OpenAboutUsListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OpenAboutUsListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int requestCode = AboutActivity.REQUEST_CODE;
        // The same activity supplies the launch context, the theme color and the URL string, so
        // the page follows that activity's current theme.
        AppUtils.openUrl(activity, AppUtils.getThemeColor(activity), activity.getString(R.string.about_us_url));
    }
}
