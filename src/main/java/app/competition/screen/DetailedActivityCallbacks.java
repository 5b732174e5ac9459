/*
 * Holds a CompetitionDetailedActivity and implements its Callback2 interface without declaring any
 * methods of its own.
 */
package app.competition.screen;

import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;

public final class DetailedActivityCallbacks implements CompetitionDetailedActivity.Callback2 {

  public final CompetitionDetailedActivity activity;

  public DetailedActivityCallbacks(CompetitionDetailedActivity activity) {
    this.activity = activity;
  }
}
