/*
 * Shows a titled single-choice list with a positive and a negative button. The list comes either
 * from a string-array resource or from a plain array of strings. newInstance packs its parameters
 * into the fragment arguments under fixed keys, and onCreate unpacks them into fields.
 * createDialog turns those fields into a Material alert dialog whose choice and button clicks go
 * to four forwarding listeners built on this fragment.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.muuzzer_wq.android.apps.readers_writers.community.R

class OptionsDialog : BlurDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
        fun newInstance(
            title: String,
            bodyText: String,
            okText: String,
            dialogListener: DialogListener?,
            options: Int,
            items: Array<String>
        )
                : OptionsDialog {
            val fragment = OptionsDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("bodyText", bodyText)
            args.putString("okText", okText)
            // Stored as a Parcelable, so the listener travels with the arguments and comes back
            // through getParcelable in onCreate.
            args.putParcelable("listener", dialogListener)
            args.putInt("options", options)
            args.putStringArray("items", items)
            fragment.arguments = args
            return fragment
        }

        /**
         * The same dialog under the names the word prompts' content type choice gives: an
         * optional [description] as the body, [primaryActionLabel] on the positive button and
         * [negativeActionLabel] as the options array (0: the [items] are shown).
         */
        @JvmName("newInstanceWithDescription")
        fun newInstance(title: String, description: String?, primaryActionLabel: String, listener: DialogListener?,
            negativeActionLabel: Int, items: Array<String>) =
            newInstance(title, description.orEmpty(), primaryActionLabel, listener, negativeActionLabel, items)
    }

    private var items: Array<String>? = emptyArray()
    private var okText = ""
    private var cancelText = ""
    private var title: String? = ""
    @JvmField var listener: DialogListener? = null
    /**
     * A nonzero value is a string-array resource id; 0 selects the items array instead.
     */
    private var optionsRes = 0
    override fun createDialog(): Dialog {
        val stringDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        stringDialogBuilder.setTitle(title)
        // Example: newInstance(..., options = 0, items = arrayOf("A", "B")) shows A and B with A
        // preselected. Any nonzero options value is read as an array resource, and items is
        // ignored.
        if (optionsRes != 0) {
            stringDialogBuilder.setSingleChoiceItems(
                resources.getTextArray(optionsRes), 0, SecondaryForwardListener(this)
            )
        } else {
            stringDialogBuilder.setSingleChoiceItems(
                items, 0, PrimaryForwardListener(this)
            )
        }
        stringDialogBuilder.setPositiveButton(okText, DismissForwardListener(this))
        stringDialogBuilder.setNegativeButton(cancelText, TertiaryForwardListener(this))
        return stringDialogBuilder.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString("title")
            val message = getString("bodyText")
            listener = getParcelable("listener")
            okText = getString("okText") ?: getString(R.string.btn_sure)
            // newInstance never writes a cancelText key, so for dialogs it builds the negative
            // button text falls back to R.string.btn_cancel.
            cancelText = getString("cancelText") ?: getString(R.string.btn_cancel)
            // The report_option_values default applies only when the key is absent, and
            // newInstance always writes options.
            optionsRes = getInt("options", R.array.report_option_values)
            items = getStringArray("items")
        }
    }
}
