/*
 * Routes each click, with the clicked view, to the reading fragment's onActionMenuClick, leaving
 * all handling to the fragment.
 */
package reader.listeners;

import android.view.View;

import com.lorredex.ui.reader.screen.GeneralReadingFragment;

public final class ReadingFragmentPageClickListener implements View.OnClickListener {
  public final GeneralReadingFragment fragment;

  public ReadingFragmentPageClickListener(GeneralReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onActionMenuClick(view);
  }
}
