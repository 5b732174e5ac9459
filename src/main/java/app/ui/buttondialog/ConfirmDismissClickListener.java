/*
 * Click handler for an ActionSheet that notifies its ViewClickCallback with the clicked view, if a
 * callback is set, and dismisses the sheet only after that call returns.
 */
package app.ui.buttondialog;

import android.view.View;

public final class ConfirmDismissClickListener implements View.OnClickListener {
    public final ActionSheet dialog;

    public ConfirmDismissClickListener(ActionSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final ViewClickCallback listener = dialog.listener;
        if (listener != null) {
            listener.onViewClicked(view);
        }
        dialog.dismiss();
    }
}
