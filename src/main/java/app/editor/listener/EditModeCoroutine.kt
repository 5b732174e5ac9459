/*
 * Switches the general editor into editing mode. In mode 1 it locks the title field; otherwise it
 * focuses the title and opens the soft keyboard. It then starts the support action mode and hides
 * the toolbar.
 */
package app.editor.listener

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.editor.screen.GeneralEditor

private fun GeneralEditor.startEditMode() {
    enableEditing()

    // In mode 1 the title stays read-only
    if (editMode == 1) {
        binding.editorTitleEt.apply {
            isFocusable = false
            isEnabled = false
            isCursorVisible = false
            // A null key listener blocks typing into the title even if it later takes focus.
            keyListener = null

            setBackgroundColor(context.getColor(R.color.grey_0_1))
        }
    } else binding.editorTitleEt.run {
        requestFocus()

        isFocusable = true
        (getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    actionMode =
        startSupportActionMode(actionModeCallback)

    hideToolbar()
}
