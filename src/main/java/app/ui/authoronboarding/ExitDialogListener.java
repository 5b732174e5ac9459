/*
 * Handles button presses in a dialog owned by the parent onboarding activity: the negative button
 * only closes the dialog, while the positive button ends the whole activity.
 */
package app.ui.authoronboarding;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardParent;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AuthorOnBoardParent activity;

    public ExitDialogListener(AuthorOnBoardParent activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        int staticFlag = AuthorOnBoardParent.STATIC_FLAG;
        // -2 is the negative button, -1 the positive one
        if (which != -2) {
            // Any other value, such as the neutral button's -3, falls through and does nothing.
            if (which == -1) {
                activity.finishAfterTransition();
            }
        } else {
            dialogInterface.dismiss();
        }
    }
}
