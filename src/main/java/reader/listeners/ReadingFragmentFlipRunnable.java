/*
 * Runs after the fragment's bottom-sheet dialog has been used. It dismisses that dialog, then
 * advances the detailed view's flipper by one child when the shown index does not match the
 * fragment's boolean displayState.
 */
package reader.listeners;

import com.lorredex.ui.reader.screen.GeneralReadingFragment;

import app.ui.binding.DetailedViewBinding2;

import java.util.Objects;

public final class ReadingFragmentFlipRunnable implements Runnable {
  public final GeneralReadingFragment fragment;

  public ReadingFragmentFlipRunnable(GeneralReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = fragment.dialog;
    // The dialog, the binding and the displayState value must be non-null here; a null one throws
    // NullPointerException.
    Objects.requireNonNull(dialog);
    dialog.dismiss();
    // Brings the flipper's shown child in line with the state.
    if (!fragment.displayState.getValue().booleanValue()) {
      DetailedViewBinding2 binding = fragment.detailedBinding;
      Objects.requireNonNull(binding);
      if (binding.flipperLayout.viewFlipper.getDisplayedChild() == 1) {
        DetailedViewBinding2 binding2 = fragment.detailedBinding;
        Objects.requireNonNull(binding2);
        binding2.flipperLayout.viewFlipper.showNext();
        return;
      }
    }
    // Reached when the state is true, or when child 1 was not shown; for example, true with child
    // 0 showing advances once, while true with child 1 changes nothing.
    if (fragment.displayState.getValue().booleanValue()) {
      DetailedViewBinding2 binding = fragment.detailedBinding;
      Objects.requireNonNull(binding);
      if (binding.flipperLayout.viewFlipper.getDisplayedChild() == 0) {
        DetailedViewBinding2 binding2 = fragment.detailedBinding;
        Objects.requireNonNull(binding2);
        binding2.flipperLayout.viewFlipper.showNext();
      }
    }
  }
}
