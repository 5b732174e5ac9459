/*
 * Click handler that opens a profile page. It appends the stored username to the instagram_prefix
 * string resource and passes the result, with the theme color, to AppUtils.openUrl.
 */
package app.profile.viewer;

import android.content.Context;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import com.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramClickListener implements View.OnClickListener {
    public final String username;
    public final Context context;

    public InstagramClickListener(Context context, String username) {
        this.context = context;
        this.username = username;
    }

    @Override
    public final void onClick(View v) {
        // stringPlus turns a null username into the text null, which gives the prefix followed by
        // null.
        AppUtils.openUrl(
                context,
                AppUtils.getThemeColor(context),
                Intrinsics.stringPlus(context.getString(R.string.instagram_prefix), username)
        );
    }
}
