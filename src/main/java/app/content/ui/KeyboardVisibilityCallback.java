package app.content.ui;

/**
 * Show and hide notifications that KeyboardVisibilityWatcher delivers to an activity implementing
 * this interface.
 */
public interface KeyboardVisibilityCallback {

  void onKeyboardHidden();

  void onKeyboardShown();
}
