/*
 * Handles clicks on the editor's floating button: it switches the GeneralEditor into editing,
 * starts its support action mode with the editor's callback, then slides the button away.
 */
package com.lorredex.ui.editor.screen

import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class EditorFabClickListener(private val view: View, private val editor: GeneralEditor) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(this.view as ExtendedFloatingActionButton) {
            this@EditorFabClickListener.editor.run {
                enableEditing()
                actionMode = startSupportActionMode(actionModeCallback)
                hideToolbar()
            }

        }
    }
}
