package app.competition.screen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.TypedEpoxyController;

import app.data.resource.ResourceStatus;

import java.util.Collection;
import java.util.Objects;

public final class WinnersStateObserver implements Observer<ResourceStatus> {
  public final CompetitionWinnersFragment viewModel;

  @Override public final void onChanged(ResourceStatus status) {
    CompetitionWinnersFragment fragment = this.viewModel;
    CompetitionWinnersFragment.Companion companion = CompetitionWinnersFragment.Companion;
    // A null status maps to -1 and so takes the hiding branch.
    int mapping = status == null
        ? -1
        : CompetitionWinnersFragment.WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
    // Only mapping 1 shows an indicator: the shimmer when the controller has no data yet, the
    // small progress otherwise.
    if (mapping == 1) {
      TypedEpoxyController typedEpoxyController = fragment.winnersController;
      Objects.requireNonNull(typedEpoxyController);
      Collection currentData = (Collection) typedEpoxyController.getCurrentData();
      boolean isEmpty = currentData == null || currentData.isEmpty();
      // nothing shown yet: full loader, otherwise the smaller one
      if (isEmpty) {
        fragment.getBinding().loadingShimmer.setVisibility(View.VISIBLE);
      } else {
        fragment.getBinding().loadingProgress.setVisibility(View.VISIBLE);
      }
    } else {
      // Both are hidden together because the showing branch never hides the indicator it does not
      // show.
      fragment.getBinding().loadingShimmer.setVisibility(View.GONE);
      fragment.getBinding().loadingProgress.setVisibility(View.GONE);
    }
  }

  public WinnersStateObserver(CompetitionWinnersFragment fragment) {
    this.viewModel = fragment;
  }
}
