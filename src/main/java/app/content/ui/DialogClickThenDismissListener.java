/*
 * Passes each dialog click to an optional wrapped listener and only then dismisses the dialog. A
 * null wrapped listener means the click just dismisses, and an exception from the wrapped listener
 * skips the dismiss.
 */
package app.content.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public final class DialogClickThenDismissListener implements OnClickListener {

  public final OnClickListener wrappedListener;

  public DialogClickThenDismissListener(OnClickListener OnClickListener) {
    this.wrappedListener = OnClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    OnClickListener onClickListener = this.wrappedListener;
    if (onClickListener != null) {
      onClickListener.onClick(dialogInterface, i);
    }
    dialogInterface.dismiss();
  }
}
