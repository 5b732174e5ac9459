/*
 * Moves the competition background image up by exactly the vertical scroll offset, so it scrolls
 * in step with the content, and logs each scroll change with Timber.
 */
package app.competition.screen;

import android.view.View;

import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity;

import kotlin.reflect.KProperty;

public final class ScrollTranslationListener implements View.OnScrollChangeListener {
  public final CompetitionDetailedActivity activity;
  @Override public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    CompetitionDetailedActivity activity = this.activity;
    timber.log.Timber.d("[v, scrollX, scrollY, oldScrollX, oldScrollY] ==> " + v
        + ", " + scrollX + ", " + scrollY + ", " + oldScrollX + ", "
        + oldScrollY + '}', new Object[0]);

    // For a scrollY of 120 the translation is -120.0f, and horizontal scroll has no effect.
    activity.getBinding().imvComepetitionBg.setTranslationY(
        (float) (scrollY * -1.0));
  }

  public ScrollTranslationListener(CompetitionDetailedActivity activity) {
    this.activity = activity;
  }
}
