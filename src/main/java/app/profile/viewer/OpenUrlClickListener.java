/*
 * Click handler that opens a stored web address, adding a scheme when it has none and showing an
 * invalid-url toast if opening fails.
 */
package app.profile.viewer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import com.common.AppUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;

    public OpenUrlClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        try {
            String urlToOpen = !StringsKt.startsWith(url, "https://", true) && !StringsKt.startsWith(url, "http://", true) ? Intrinsics.stringPlus("https://", url) : this.url;
            AppUtils.openUrl(context, AppUtils.getThemeColor(context), urlToOpen);
        } catch (Exception e) {
            Toast.makeText(context,
                    R.string.invalid_url, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
