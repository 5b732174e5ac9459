/*
 * Titles the tabs of the profile viewer pager by position for a TabLayoutMediator, with the
 * profile value choosing between two title schemes.
 */
package app.profile.viewer;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;


public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int profile;
    public final Context context;

    public TabTitleConfigurator(int profile, Context context) {
        this.profile = profile;
        this.context = context;
    }

    /**
     * With any profile value other than 1, position 0 is titled as posts and position 1 as
     * activity, and higher positions get no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // with a value of 1 every tab is titled as the activity tab
        if (profile == 1) {
            tab.setText(context.getString(R.string.activity_lbl));
        } else if (position == 0) {
            tab.setText(context.getString(R.string.posts_title));
        } else if (position == 1) {
            tab.setText(context.getString(R.string.activity_lbl));
        }
    }
}
