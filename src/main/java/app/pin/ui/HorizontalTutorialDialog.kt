/*
 * Shows a full-screen tutorial dialog with a blur of the activity behind it, and hands its single
 * button to DismissDialogClickListener. onCreateDialog builds both the AlertDialog and the
 * BlurDialogEngine. The later callbacks onDestroy, onDismiss and onResume forward to that engine,
 * so they depend on onCreateDialog having run first. onCreateView and onResume make the window
 * background transparent, and onResume also stretches the window to match its parent.
 */
package app.pin.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.muuzzer_wq.android.apps.readers_writers.community.R

class HorizontalTutorialDialog : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in onCreateDialog; as a lateinit, any callback that reaches it before then throws.
     */
    private lateinit var effectHelper: fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.horizontal_reading_turorial, null)
        view.run {
            // Sizes use the system display density, so 100 means 100 dp: at density 2.0 the view
            // asks for 200 by 200 pixels.
            layoutParams = ConstraintLayout.LayoutParams(
                (100 * Resources.getSystem().displayMetrics.density).toInt(),
                (100 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }
        alertDialog.setView(view)
        // The `!!` makes a layout without ok_got_it fail here, before a listener is attached.
        val buttonOk = view.findViewById<Button>(R.id.ok_got_it)!!
        buttonOk.setOnClickListener(DismissDialogClickListener(this))
        return alertDialog.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            effectHelper = fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine(requireActivity()).apply {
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
        // The `!!` requires the dialog to exist already, which holds once onCreateDialog has run.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        effectHelper.onDetach()
    }

    override fun onDestroyView() {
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
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A zero dim amount keeps the window from shading what lies behind it, so the blurred
        // backdrop shows as rendered.
        windowLayoutParams.dimAmount = 0f
        val window = alterDialog.window
        window?.attributes = windowLayoutParams
        alterDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        effectHelper.onResume(retainInstance)
    }
}
