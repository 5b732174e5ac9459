/*
 * Click handler that only dismisses its ActionSheet; it ignores the clicked view and notifies no
 * callback.
 */
package app.ui.buttondialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionSheet dialog;

    public DismissClickListener(ActionSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
