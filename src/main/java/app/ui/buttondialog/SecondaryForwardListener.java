/*
 * Button handler for an OptionsDialog that passes the dialog interface and clicked button index to
 * the DialogListener, if one is set, and never dismisses the dialog itself.
 */
package app.ui.buttondialog;

import android.content.DialogInterface;

public final class SecondaryForwardListener implements DialogInterface.OnClickListener {
    public final OptionsDialog dialog;

    public SecondaryForwardListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonPooled) {
        final DialogListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onButtonClick(dialogInterface, buttonPooled);
        }
    }
}
