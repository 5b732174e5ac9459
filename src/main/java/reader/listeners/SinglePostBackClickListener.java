/*
 * Routes each click to the single-post activity's onBackPressed, so the click acts like the back
 * action for that activity.
 */
package reader.listeners;

import android.view.View;

import com.lorredex.ui.reader.screen.SinglePostReadingActivity;

public final class SinglePostBackClickListener implements View.OnClickListener {
  public final SinglePostReadingActivity activity;

  public SinglePostBackClickListener(SinglePostReadingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onBackPressed();
  }
}
