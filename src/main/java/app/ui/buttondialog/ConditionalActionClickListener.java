/*
 * Click handler for an ActionDialogFragment that dismisses the dialog only when its autoDismiss
 * flag is set, then forwards the clicked view to the ViewClickCallback if one exists; with
 * autoDismiss off, the dialog stays open.
 */
package app.ui.buttondialog;

import android.view.View;

public final class ConditionalActionClickListener implements View.OnClickListener {
    public final ActionDialogFragment dialog;

    public ConditionalActionClickListener(ActionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.autoDismiss) {
            dialog.dismiss();
        }
        final ViewClickCallback listener = dialog.listener;
        if (listener != null) {
            listener.onViewClicked(view);
        }
    }
}
