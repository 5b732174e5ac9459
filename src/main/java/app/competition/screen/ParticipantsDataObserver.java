/*
 * Drives the winners fragment's two-argument Epoxy controller from a UseCaseResult stream. Loading
 * puts placeholder winners in the first argument. Success with data puts the filtered
 * CompetitionWinners list in the second. Error shows the error layout and hides the list.
 */
package app.competition.screen;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.Typed2EpoxyController;

import app.data.resource.UseCaseResult;
import app.competition.model.CompetitionWinners;
import app.competition.model.DummyUiWinner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParticipantsDataObserver implements Observer {
  public final CompetitionWinnersFragment fragment;
  @Override public final void onChanged(Object o) {
    CompetitionWinnersFragment fragment = this.fragment;
    UseCaseResult result = (UseCaseResult) o;
    CompetitionWinnersFragment.Companion companion = CompetitionWinnersFragment.Companion;
    if (result instanceof UseCaseResult.Loading) {
      Typed2EpoxyController controller = fragment.getWinnercontroller();
      ArrayList list = new ArrayList<>();
      // two placeholder rows while loading
      for (int index = 0; index <= 1; index++) {
        // Each placeholder is built with its index, giving DummyUiWinner(0) and DummyUiWinner(1).
        list.add(new DummyUiWinner(index));
      }
      controller.setData(list, null);
      return;
    }
    if (result instanceof UseCaseResult.Success) {
      List data = (List) ((UseCaseResult.Success) result).getData();
      // A Success with null or empty data leaves the controller unchanged, so placeholders from an
      // earlier Loading stay in place.
      if (data != null && !data.isEmpty()) {
        Typed2EpoxyController controller = fragment.getWinnercontroller();
        ArrayList list = new ArrayList<>();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          // Entries with an empty competition title are left out, so three winners with one blank
          // title yield a list of two.
          if (!((CompetitionWinners) item).getCompetitionTitle().isEmpty()) {
            list.add(item);
          }
        }
        controller.setData(null, list);
      }
    } else if (result instanceof UseCaseResult.Error) {
      fragment.getBinding().errorLayout.setVisibility(0);
      fragment.getBinding().winnersList.setVisibility(8);
    }
  }

  public ParticipantsDataObserver(CompetitionWinnersFragment fragment) {
    this.fragment = fragment;
  }
}
