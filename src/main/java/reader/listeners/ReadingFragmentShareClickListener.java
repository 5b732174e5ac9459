/*
 * Forwards the clicked view to the reading fragment's onStatsClick; any behaviour depends entirely
 * on that fragment method.
 */
package reader.listeners;

import android.view.View;

import com.lorredex.ui.reader.screen.GeneralReadingFragment;

public final class ReadingFragmentShareClickListener implements View.OnClickListener {
  public final GeneralReadingFragment fragment;

  public ReadingFragmentShareClickListener(GeneralReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onStatsClick(view);
  }
}
