/*
 * Click handler for an ActionDialogFragment that dismisses the dialog first and then, if a
 * ViewClickCallback is set, passes the clicked view to it.
 */
package app.ui.buttondialog;

import android.view.View;

public final class ActionAfterDismissClickListener implements View.OnClickListener {
    public final ActionDialogFragment dialog;

    public ActionAfterDismissClickListener(ActionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        final ViewClickCallback listener = dialog.listener;
        if (listener != null) {
            listener.onViewClicked(view);
        }
    }
}
