/*
 * Toggles the rules progress bar on the deep-linked competition detail screen. The bar is visible
 * (0) while the status is LOADING and gone (8) for any other value, null included.
 */
package app.competition.screen;

import androidx.lifecycle.Observer;

import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed;

import app.data.resource.ResourceStatus;

public final class LoadingStateObserver implements Observer<ResourceStatus> {

  public final DeepLinkedCompetitionDetailed activity;
  @Override public final void onChanged(ResourceStatus status) {
    // The deep-linked screen is used through its CompetitionDetailedActivity type to reach
    // getBinding.
    CompetitionDetailedActivity detailedActivity = this.activity;
    int noFlags = DeepLinkedCompetitionDetailed.NO_FLAGS;
    if (status == ResourceStatus.LOADING)
      detailedActivity.getBinding().rulesProgress.setVisibility(0);
    else detailedActivity.getBinding().rulesProgress.setVisibility(8);
  }

  public LoadingStateObserver(DeepLinkedCompetitionDetailed activity) {
    this.activity = activity;
  }
}
