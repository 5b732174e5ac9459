/*
 * Forwards a click on the attached view to the reading fragment's shareContent method; the clicked
 * view itself is ignored.
 */
package reader.listeners;

import android.view.View;

import com.lorredex.ui.reader.screen.GeneralReadingFragment;

public final class ReadingFragmentActionClickListener implements View.OnClickListener {
  public final GeneralReadingFragment fragment;

  public ReadingFragmentActionClickListener(GeneralReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.shareContent();
  }
}
