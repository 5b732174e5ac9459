package app.profile.viewer;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import s.u.c.w_2;

/**
 * Titles tabs by position, reading profile.j first.
 */
public final class TabTitleConfigurator implements i.k.a.b.m0.d.b {
    public final w_2 profile;
    public final Context context;

    public TabTitleConfigurator(w_2 profile, Context context) {
        this.profile = profile;
        this.context = context;
    }

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        // with a value of 1 every tab is titled as the activity tab
        if (profile.j == 1) {
            tab.a(context.getString(R.string.activity_lbl));
        } else if (position == 0) {
            tab.a(context.getString(R.string.posts_title));
        } else if (position == 1) {
            tab.a(context.getString(R.string.activity_lbl));
        }
    }
}
