package app.profile.handlers;

import app.profile.model.ProfileType;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.SelfProfileDetailedStatsActivity;

import i.k.a.b.m0.d.b;

/**
 * Position 0 always gets the patron label. Position 1 gets the writer label unless a Writer is
 * also a Patron. Other positions get no text.
 */
public final class SelfStatsTabConfigurator implements b {
    public final SelfProfileDetailedStatsActivity activity;

    @Override
    public final void a(TabLayout.Tab tab, int n) {
        SelfProfileDetailedStatsActivity selfProfileDetailedStatsActivity = this.activity;
        if (n != 0) {
            if (n == 1) {
                tab.a((Object) new ProfileType.Writer() instanceof ProfileType.Patron
                        ? selfProfileDetailedStatsActivity.getString(R.string.user_type_patron)
                        : selfProfileDetailedStatsActivity.getString(R.string.user_type_writer));
            }
        } else {
            tab.a(selfProfileDetailedStatsActivity.getString(R.string.user_type_patron));
        }
    }

    public SelfStatsTabConfigurator(SelfProfileDetailedStatsActivity selfProfileDetailedStatsActivity) {
        this.activity = selfProfileDetailedStatsActivity;
    }
}
