/*
 * Button handler for an AlertDialogFragment that dismisses the fragment first, then forwards the
 * dialog interface and button index unchanged to the DialogListener, doing nothing more when the
 * listener is null.
 */
package app.ui.buttondialog;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final AlertDialogFragment dialog;

    public DialogButtonListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonPooled) {
        this.dialog.dismiss();
        DialogListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onButtonClick(dialogInterface, buttonPooled);
        }
    }
}
