/*
 * Reports large drops and rises in a window's visible height as onKeyboardShown and
 * onKeyboardHidden calls. The constructor registers a global layout listener on the activity's
 * decor view, and each layout compares the visible frame height with the previous one. The
 * activity is held weakly, so once it is collected get() returns null and nothing is reported.
 */
package app.content.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardVisibilityWatcher {

  public final WeakReference<Activity> activity;
  public final View decorView;
  public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

  public KeyboardVisibilityWatcher(final Activity activity) {
    this.keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      private final Rect visibleFrame = new Rect();
      private int previousHeight;

      @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
      public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();
        // A change of more than 150 pixels in the visible height counts as the keyboard showing or hiding.
        if (previousHeight != 0) {
          if (previousHeight > (height + 150)) {
            timber.log.Timber.d("SHOW", new Object[0]);
            if (KeyboardVisibilityWatcher.this.activity.get() instanceof KeyboardVisibilityCallback) {
              ((KeyboardVisibilityCallback) KeyboardVisibilityWatcher.this.activity.get()).onKeyboardShown();
            }
          } else if ((previousHeight + 150) < height) {
            timber.log.Timber.d("HIDE", new Object[0]);
            if (KeyboardVisibilityWatcher.this.activity.get() instanceof KeyboardVisibilityCallback) {
              ((KeyboardVisibilityCallback) KeyboardVisibilityWatcher.this.activity.get()).onKeyboardHidden();
            }
          }
        }
        previousHeight = height;
      }
    };
    this.activity = new WeakReference<>(activity);
    this.decorView = activity.getWindow().getDecorView();
    // Registered last, after decorView and activity are assigned, since the listener reads both.
    this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.keyboardListener);
  }
}
