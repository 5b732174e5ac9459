/*
 * Shows one of two loaders on the participated-competitions fragment while the status is LOADING,
 * and hides both for any other status. Unlike LoadStateObserver, this observer counts a null
 * status as not loading and hides both loaders for it.
 */
package app.competition.screen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.TypedEpoxyController;

import app.data.resource.ResourceStatus;

import java.util.Collection;
import java.util.Objects;

public final class WinnersStateObserver implements Observer<ResourceStatus> {
  public final ParticipatedCompetitionsFragment viewModel;

  @Override public final void onChanged(ResourceStatus status) {
    ParticipatedCompetitionsFragment fragment = this.viewModel;
    ParticipatedCompetitionsFragment.Companion companion = ParticipatedCompetitionsFragment.Companion;
    // Null maps to -1, LOADING to 1 and everything else to 0. Only 1 is tested, so -1 and 0 take
    // the same path.
    int mapping = status == null
        ? -1
        : status == ResourceStatus.LOADING ? 1 : 0;
    if (mapping == 1) {
      TypedEpoxyController typedEpoxyController = fragment.controller;
      // Requires the controller to be assigned before the first status arrives.
      Objects.requireNonNull(typedEpoxyController);
      Collection currentData = (Collection) typedEpoxyController.getCurrentData();
      boolean isEmpty = currentData == null || currentData.isEmpty();
      // nothing shown yet: full loader, otherwise the smaller one
      if (isEmpty) {
        fragment.getBinding().progressCompetitionEmpty.setVisibility(View.VISIBLE);
      } else {
        fragment.getBinding().progressCompetitions.setVisibility(View.VISIBLE);
      }
    } else {
      fragment.getBinding().progressCompetitionEmpty.setVisibility(View.GONE);
      fragment.getBinding().progressCompetitions.setVisibility(View.GONE);
    }
  }

  public WinnersStateObserver(ParticipatedCompetitionsFragment fragment) {
    this.viewModel = fragment;
  }
}
