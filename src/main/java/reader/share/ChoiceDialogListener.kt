/*
 * Tracks the value picked in a choice dialog and reports it when the positive button is pressed;
 * the negative button dismisses the dialog.
 */
package reader.share

import android.content.DialogInterface
import app.ui.buttondialog.DialogListener

internal class ChoiceDialogListener(
    private val choices: Map<String, String>,
    private val onSelected: (String) -> Unit
) : DialogListener() {
    /**
     * Starts on the first value, so confirming without a pick reports that value; choices must not
     * be empty.
     */
    private var selectedValue = choices.values.elementAt(0)
    override fun onButtonClick(di: DialogInterface?, which: Int) {
        // Any other which is taken as a list index in the map's iteration order, so which 2
        // selects the third value.
        when(which) {
            DialogInterface.BUTTON_POSITIVE -> onSelected(selectedValue)
            DialogInterface.BUTTON_NEGATIVE -> di?.dismiss()
            else -> selectedValue = choices.values.elementAt(which)
        }
    }

}
