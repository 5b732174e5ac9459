/*
 * On any button click, first dismisses the dialog, then forwards the dialog and button index to
 * the wrapped listener if there is one. So the wrapped code runs after the dismiss call.
 */
package app.content.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public final class DialogDismissFirstListener implements OnClickListener {

  public final OnClickListener wrappedListener;

  public DialogDismissFirstListener(OnClickListener onClickListener) {
    this.wrappedListener = onClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    OnClickListener onClickListener = this.wrappedListener;
    dialogInterface.dismiss();
    if (onClickListener != null) {
      onClickListener.onClick(dialogInterface, i);
    }
  }
}
