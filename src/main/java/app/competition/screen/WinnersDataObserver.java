/*
 * Shows the participated-competitions list when LiveData delivers a non-empty list, and the
 * no-data layout otherwise. A non-empty list is handed to the fragment's Epoxy controller. Null or
 * empty input leaves the controller's previous data in place and only swaps which view is visible.
 */
package app.competition.screen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class WinnersDataObserver implements Observer {
  public final ParticipatedCompetitionsFragment viewModel;
  @Override public final void onChanged(Object o) {
    ParticipatedCompetitionsFragment fragment = this.viewModel;
    Collection winners = (List) o;
    ParticipatedCompetitionsFragment.Companion companion = ParticipatedCompetitionsFragment.Companion;
    if (winners != null && !winners.isEmpty()) {
      TypedEpoxyController typedEpoxyController = fragment.controller;
      // Throws NullPointerException if the controller is not set before the first list arrives.
      Objects.requireNonNull(typedEpoxyController);
      typedEpoxyController.setData(winners);
      fragment.getBinding().allCompetitionsRv.setVisibility(View.VISIBLE);
      fragment.getBinding().noDataLayout.setVisibility(View.GONE);
    } else {
      // INVISIBLE keeps the list's layout space. The non-empty branch restores the list and
      // hides the empty view.
      fragment.getBinding().allCompetitionsRv.setVisibility(View.INVISIBLE);
      fragment.getBinding().noDataLayout.setVisibility(View.VISIBLE);
    }
  }

  public WinnersDataObserver(ParticipatedCompetitionsFragment fragment) {
    this.viewModel = fragment;
  }
}
