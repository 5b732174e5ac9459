/*
 * Builds a Material alert dialog from fragment arguments, with an optional custom layout and a
 * button pair wired to PositiveButtonListener and NegativeButtonListener. onCreate reads the
 * arguments into fields that createDialog then uses.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialog : BlurDialogFragment() {
    private var negativeText: String? = null
    private var okText: String? = null
    @JvmField var listener: DialogListener? = null
    /**
     * -1 means no custom view; any other value is inflated as the dialog's content.
     */
    var layoutRes = -1

    override fun createDialog(): Dialog {
        val stringDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        if (layoutRes != -1) {
            val v = View.inflate(requireContext(), layoutRes, null)
            stringDialogBuilder.setView(v)
        }
        // Both buttons depend on okText alone: with a null or empty okText neither is added, even
        // when negativeText is set.
        if (okText != null && okText!!.isNotEmpty()) {
            stringDialogBuilder.setPositiveButton(okText, PositiveButtonListener(this))
            stringDialogBuilder.setNegativeButton(negativeText, NegativeButtonListener(this))
        }
        return stringDialogBuilder.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        okText = args.getString("okbtnText")
        negativeText = args.getString("negativeBtnText")
        layoutRes = args.getInt("layoutRes", -1)
        listener = args.getParcelable("dialogListener")
    }
}
