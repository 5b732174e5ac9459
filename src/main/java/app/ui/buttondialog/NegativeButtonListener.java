/*
 * Button handler for a ConfirmDialog that first passes the dialog interface and button index to
 * the DialogListener, when one is set, and dismisses the dialog afterwards, so the listener runs
 * while the dialog is still shown.
 */
package app.ui.buttondialog;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog dialog;

    public NegativeButtonListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonPooled) {
        final DialogListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onButtonClick(dialogInterface, buttonPooled);
        }
        this.dialog.dismiss();
    }
}
