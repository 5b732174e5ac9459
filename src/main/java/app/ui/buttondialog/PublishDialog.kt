/*
 * Shows a publishing dialog over a blurred activity, with a Lottie animation that advances as
 * progress is reported. onCreateDialog inflates the layout, keeps the animation view and creates
 * the BlurDialogEngine. onCreateView computes the window width, and onResume reapplies it.
 * setProgress may be called only after onCreateDialog, since animationView is lateinit.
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
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.muuzzer_wq.android.apps.readers_writers.community.R

class PublishDialog : DialogFragment() {
    private lateinit var effectHelper: fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine
    private lateinit var animationView: LottieAnimationView
    /**
     * Maps progress 0 to 100 onto frames 0 to 50 and plays from the current frame up to that
     * target. At frame 10, setProgress(60) gives a max frame of 60 / 100 * 50 = 30, so frames 10
     * to 30 play.
     */
    fun setProgress(progress: Int) {
        animationView.run {
            setMinFrame(animationView.frame)
            setMaxFrame((progress / 100.0F * 50).toInt())
            playAnimation()
        }
    }

    /**
     * Computed in onCreateView and read again in onResume, so both sizings use the same width.
     */
    private var dialogWidth = 0
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.publish_dialog_layout, null)
        animationView = view.findViewById(R.id.publish_progress_bar)!!

        alertDialog.setView(view)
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
        dialog!!.run {
            window!!.run {
                dialogWidth = requireContext().resources.displayMetrics.widthPixels
                // Ninety percent of the screen width: 1080 pixels becomes 1080 - 108 = 972. The
                // width uses the fragment context's metrics, while the height uses the system
                // density.
                dialogWidth = (dialogWidth - dialogWidth * 0.1).toInt()
                setLayout(
                    dialogWidth,
                    (100 * Resources.getSystem().displayMetrics.density).toInt()
                )
            }
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        effectHelper.onDetach()
    }

    override fun onDestroyView() {
        // Clearing the dismiss message before super's teardown means no stored Message is sent on
        // that dismissal.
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
        windowLayoutParams.width = dialogWidth
        windowLayoutParams.height = (100 * Resources.getSystem().displayMetrics.density).toInt()
        alterDialog.window!!.attributes = windowLayoutParams
        effectHelper.onResume(retainInstance)
    }
}
