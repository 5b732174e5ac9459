/*
 * Forwards each User from the observed LiveData to the participate activity's
 * setCompetitionDetails, passing null through unchanged.
 */
package app.competition.screen;

import androidx.lifecycle.Observer;

import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity;

import app.profile.model.User;

public final class ParticipateDataObserver implements Observer<User> {
  public final ParticipateInCompetitionActivity activity;
  @Override public final void onChanged(User user) {
    activity.setCompetitionDetails(user);
  }

  public ParticipateDataObserver(ParticipateInCompetitionActivity activity) {
    this.activity = activity;
  }
}
