package reader.pager;

import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity;

import app.storage.prefs.PrefsStore;
import unnamed.NoOpAction;

/**
 * Decides on each run whether to show the horizontal-reading tutorial, using the
 * "horizontal_reading_tutorial" count and flag in PrefsStore.
 */
public final class HorizontalReadingTutorialRunnable implements Runnable {
  public final SwipeUpReadingActivity activity;

  public HorizontalReadingTutorialRunnable(SwipeUpReadingActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    NoOpAction onAlreadyShown = NoOpAction.ON_ALREADY_SHOWN;
    NoOpAction onFirstShow = NoOpAction.ON_FIRST_SHOW;
    NoOpAction onMark = NoOpAction.ON_MARK;
    ShowTutorialAction showTutorial = new ShowTutorialAction(activity);
    PrefsStore.getCount("horizontal_reading_tutorial");
    int shownCount = PrefsStore.getCount("horizontal_reading_tutorial");
    // The tutorial is shown once; later runs only set the seen flag.
    if (shownCount < 1) {
      // The count is stored before the tutorial is shown, so it has already moved from 0 to 1 even
      // if showing throws.
      PrefsStore.setCount("horizontal_reading_tutorial", shownCount + 1);
      showTutorial.invoke(shownCount);
      // Only a stored count of exactly 0 fires onFirstShow; a negative count shows the tutorial
      // without it.
      if (shownCount == 0) {
        onFirstShow.invoke();
      }
    } else if (shownCount >= 1) {
      // The flag is written once, so onMark fires only on the first run after the tutorial, while
      // onAlreadyShown fires on every later run.
      if (!PrefsStore.isFlagSet("horizontal_reading_tutorial")) {
        PrefsStore.setFlag("horizontal_reading_tutorial");
        onMark.invoke();
      }
      onAlreadyShown.invoke();
    }
  }
}
