/*
 * Shows a small progress dialog with no buttons, built from progress_dialog_layout over a blurred
 * activity, with a transparent window background. onCreateDialog creates both the AlertDialog and
 * the BlurDialogEngine. onCreateView and onResume size the window. onDismiss, onDestroy and
 * onResume forward to the engine, which is lateinit and so needs onCreateDialog to have run first.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.muuzzer_wq.android.apps.readers_writers.community.R
import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine

class ProgressDialog : DialogFragment() {
    private lateinit var effectHelper: BlurDialogEngine

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.progress_dialog_layout, null)
        view.run {
            // The content view asks for 150 dp square using the system density. At density 3.0
            // that is 450 by 450 pixels, while the window itself is set to 100 dp, or 300 pixels,
            // below.
            layoutParams = ConstraintLayout.LayoutParams(
                (150 * Resources.getSystem().displayMetrics.density).toInt(),
                (150 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }
        alertDialog.setView(view)
        return alertDialog.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            effectHelper = BlurDialogEngine(requireActivity()).apply {
                setBlurRadius(8)
                setDownScaleFactor(8f)
                setBlurActionBar(true)
                setUseRenderScript(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.let {
            it.window!!.run {
                // The window is sized to 100 dp square before the view is built; onResume applies
                // the same size again through the window attributes.
                setLayout(
                    (100 * Resources.getSystem().displayMetrics.density).toInt(),
                    (100 * Resources.getSystem().displayMetrics.density).toInt()
                )
            }
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        effectHelper.onDetach()
    }

    override fun onDestroyView() {
        // Clearing the dismiss message before super's teardown means no stored Message is sent
        // when the dialog is dismissed during that teardown.
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        effectHelper.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        val alterDialog = dialog!!
        val windowLayoutParams = alterDialog.window!!.attributes
        windowLayoutParams.width = (100 * Resources.getSystem().displayMetrics.density).toInt()
        windowLayoutParams.height = (100 * Resources.getSystem().displayMetrics.density).toInt()
        alterDialog.window!!.attributes = windowLayoutParams
        effectHelper.onResume(retainInstance)
    }
}
