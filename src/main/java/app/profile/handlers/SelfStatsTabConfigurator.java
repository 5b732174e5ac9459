/*
 * Gives the detailed stats tabs their titles as TabLayoutMediator builds them. Position 0 is
 * always titled patron. Position 1 gets patron if a freshly made ProfileType25 is a ProfileType11
 * and writer otherwise; that test reads no activity state, so every call gives the same title.
 * Positions above 1 get no text.
 */
package app.profile.handlers;

import app.profile.model.ProfileType;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.SelfProfileDetailedStatsActivity;


public final class SelfStatsTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final SelfProfileDetailedStatsActivity activity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int n) {
        SelfProfileDetailedStatsActivity selfProfileDetailedStatsActivity = this.activity;
        // The activity serves only to look up the string resources.
        if (n != 0) {
            if (n == 1) {
                tab.setText((Object) new ProfileType.ProfileType25() instanceof ProfileType.ProfileType11
                        ? selfProfileDetailedStatsActivity.getString(R.string.user_type_patron)
                        : selfProfileDetailedStatsActivity.getString(R.string.user_type_writer));
            }
        } else {
            tab.setText(selfProfileDetailedStatsActivity.getString(R.string.user_type_patron));
        }
    }

    public SelfStatsTabConfigurator(SelfProfileDetailedStatsActivity selfProfileDetailedStatsActivity) {
        this.activity = selfProfileDetailedStatsActivity;
    }
}
