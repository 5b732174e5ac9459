/*
 * Shows the horizontal reading tutorial through a TutorialDialogLauncher, using the Only library's
 * per-key counter for "horizontal_reading_tutorial" to decide between a first showing and a later
 * run. Three NoOpAction constants act as the callbacks for the two outcomes.
 */
package reader.pager;

import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity;

import com.skydoves.only.Only;
import unnamed.NoOpAction;

public final class HorizontalReadingTutorialRunnable implements Runnable {
  public final SwipeUpReadingActivity activity;

  public HorizontalReadingTutorialRunnable(SwipeUpReadingActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    NoOpAction onAlreadyShown = NoOpAction.FIRST;
    NoOpAction onFirstShow = NoOpAction.SECOND;
    NoOpAction onMark = NoOpAction.THIRD;
    TutorialDialogLauncher showTutorial = new TutorialDialogLauncher(activity);
    Only.getOnlyTimes("horizontal_reading_tutorial");
    int shownCount = Only.getOnlyTimes("horizontal_reading_tutorial");
    // The tutorial is shown once; later runs only set the seen flag.
    if (shownCount < 1) {
      Only.setOnlyTimes("horizontal_reading_tutorial", shownCount + 1);
      showTutorial.invoke(shownCount);
      if (shownCount == 0) {
        onFirstShow.invoke();
      }
    } else if (shownCount >= 1) {
      if (!Only.getOnBeforeDoneExecuted("horizontal_reading_tutorial")) {
        Only.setOnBeforeDoneExecuted("horizontal_reading_tutorial");
        onMark.invoke();
      }
      onAlreadyShown.invoke();
    }
  }
}
