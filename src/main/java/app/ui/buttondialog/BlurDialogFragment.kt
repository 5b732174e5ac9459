/*
 * Base for dialogs that blur the screen behind them. Subclasses build the dialog in createDialog.
 * This class creates a BlurDialogEngine in onCreateDialog and forwards resume, dismiss and destroy
 * to it.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

abstract class BlurDialogFragment : androidx.fragment.app.DialogFragment() {
    
    /**
     * Set only in onCreateDialog. onResume, onDismiss and onDestroy all use it, so they throw if
     * the dialog was never created.
     */
    private lateinit var blurHelper: fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog()
        blurHelper = fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine(requireActivity())
        blurHelper.setBlurRadius(8)
        blurHelper.setDownScaleFactor(6f)
        blurHelper.setBlurActionBar(true)
        blurHelper.setUseRenderScript(true)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        blurHelper.onDetach()
    }

    override fun onDestroyView() {
        // Clear the dismiss message before the view goes away
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        blurHelper.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        blurHelper.onResume(retainInstance)
    }

    abstract fun createDialog(): Dialog
}
