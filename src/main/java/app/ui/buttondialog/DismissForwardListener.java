/*
 * Button handler for an OptionsDialog that dismisses the dialog first and then forwards the dialog
 * interface and clicked button index unchanged to its DialogListener, skipping the call when none
 * is set.
 */
package app.ui.buttondialog;

import android.content.DialogInterface;

public final class DismissForwardListener implements DialogInterface.OnClickListener {
    public final OptionsDialog dialog;

    public DismissForwardListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonPooled) {
        this.dialog.dismiss();
        final DialogListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onButtonClick(dialogInterface, buttonPooled);
        }
    }
}
