/*
 * Names the competitions screen's tabs when TabLayoutMediator attaches them, mapping position 0 to
 * the all label, 1 to participated and 2 to winners.
 */
package app.competition.screen;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity;

import kotlin.reflect.KProperty;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final CompetitionsMainActivity activity;
  @Override public final void onConfigureTab(TabLayout.Tab tab, int position) {
    Activity mainActivity = this.activity;

    final String tabString;
    switch (position) {
    case 0:
      tabString = mainActivity.getString(R.string.all_lbl);
      break;
    case 1:
      tabString = mainActivity.getString(R.string.participated_lbl);
      break;
    case 2:
      tabString = mainActivity.getString(R.string.winners_lbl);
      break;
    // Any position beyond 2 gets an empty title instead of failing, so a fourth page without its
    // own case here shows a blank tab.
    default:
      tabString = "";
      break;
    }
    tab.setText(tabString);
  }

  public TabConfigurator(CompetitionsMainActivity activity) {
    this.activity = activity;
  }
}
