/*
 * Click listener that dismisses the tutorial dialog it was built with whenever the view it is
 * attached to is clicked.
 */
package app.pin.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HorizontalTutorialDialog dialog;

    public DismissDialogClickListener(HorizontalTutorialDialog it) {
        this.dialog = it;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.dialog;
        int i = HorizontalTutorialDialog.DEFAULT_VALUE;
        fragment.dismiss();
    }
}
