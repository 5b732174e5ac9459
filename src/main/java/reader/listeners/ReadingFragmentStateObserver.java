/*
 * Copies each CurrentUserHandle value sent to this observer into the reading fragment's
 * readingProgress field, replacing the earlier value with no checks or other updates.
 */
package reader.listeners;

import androidx.lifecycle.Observer;

import com.lorredex.ui.reader.screen.GeneralReadingFragment;

import app.profile.model.CurrentUserHandle;

public final class ReadingFragmentStateObserver implements Observer<CurrentUserHandle> {
  public final GeneralReadingFragment fragment;

  public ReadingFragmentStateObserver(GeneralReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(CurrentUserHandle value) {
    fragment.readingProgress = value;
  }
}
