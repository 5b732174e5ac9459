/*
 * Shows a two-button Material alert whose texts and listener travel in the fragment arguments.
 * newInstance packs the title, body, button labels and a Parcelable DialogListener into a Bundle,
 * and onCreate copies them into fields. createDialog, which BlurDialogFragment calls from
 * onCreateDialog after onCreate has run, builds the dialog from those fields.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.os.Bundle
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AlertDialogFragment : BlurDialogFragment() {

    @JvmField var listener: DialogListener? = null
    private var okText : String = ""
    private var cancelText : String = ""
    private var title : String? = ""
    private var bodyText : String? = ""

    override fun createDialog(): Dialog {
        var dialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())

        dialogBuilder.apply {
            this.setTitle(title)
            setMessage(bodyText)
        }

        dialogBuilder.setPositiveButton(okText, CancelButtonListener(this))
        dialogBuilder.setNegativeButton(cancelText, DialogButtonListener(this))

        return dialogBuilder.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field keeps its empty default and listener stays null.
        arguments?.apply {
            title = getString("title")
            bodyText = getString("bodyText")
            listener = getParcelable("listener")
            // newInstance stores a null label when okText or cancelText is null, and such a label
            // falls back to the btn_sure or btn_cancel string resource. This getString(Int) is the
            // fragment's, because Bundle has no overload that takes a resource id.
            okText = getString("okText") ?: getString(R.string.btn_sure)
            cancelText = getString("cancelText") ?: getString(R.string.btn_cancel)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            bodyText: String,
            okText: String?,
            cancelText: String?,
            listener: DialogListener): AlertDialogFragment {
                return AlertDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putString("bodyText", bodyText)
                        putString("okText", okText)
                        putString("cancelText", cancelText)
                        putParcelable("listener", listener)
                    }
                }
            }

        const val DEFAULT_CODE = 0
    }
}
