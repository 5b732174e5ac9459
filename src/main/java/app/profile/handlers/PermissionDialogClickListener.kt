/*
 * Turns the rationale dialog's button into a permission decision: the positive button proceeds
 * with the request, and any other button cancels it.
 */
package app.profile.handlers

import android.content.DialogInterface
import app.ui.buttondialog.DialogListener
import permissions.dispatcher.PermissionRequest

class PermissionDialogClickListener constructor(
    private val callback: PermissionRequest
) : DialogListener() {
    override fun onButtonClick(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.proceed()
        } else {
            callback.cancel()
        }
    }
}
