/*
 * Dialog button listener with an empty body, shared through a single static instance so that no
 * new object is created per dialog.
 */
package app.editor.drafts.ui;

import android.content.DialogInterface;

import com.lorredex.ui.editor.drafts.DraftsFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
