package app.ui.buttondialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

abstract class BlurDialogFragment : l.o.d.l_2() {
    
    private lateinit var blurHelper: o.a.a.a.a

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The subclass dialog is built before blurHelper exists, so createDialog must not touch
        // blurHelper.
        val dialog = createDialog()
        blurHelper = o.a.a.a.a(requireActivity())
        blurHelper.e(8)
        blurHelper.f(6f)
        blurHelper.h = true
        blurHelper.i = true
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // blurHelper is lateinit and is set only in onCreateDialog. Reaching here without that
        // call throws.
        blurHelper.b()
    }

    override fun onDestroyView() {
        // Clear the dismiss message before the view goes away
        mDialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        blurHelper.c()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current retainInstance on every resume.
        blurHelper.d(retainInstance)
    }

    abstract fun createDialog(): Dialog
}
