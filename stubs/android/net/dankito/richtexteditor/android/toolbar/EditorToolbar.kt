// Stand-in for net.dankito.richtexteditor's EditorToolbar: the bar of formatting commands that acts
// on the editor it is given.
package net.dankito.richtexteditor.android.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import net.dankito.richtexteditor.android.RichTextEditor

open class EditorToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var editor: RichTextEditor? = null

    /** Whether the bar was shown at its last layout pass. */
    @JvmField
    var isToolbarShown = false

    /** Called with each command the bar runs, after the command itself. */
    @JvmField
    val commandInvokedListeners = ArrayList<(Any) -> Unit>()

    @JvmName("setEditorOf")
    fun setEditor(editor: RichTextEditor) {
        this.editor = editor
    }
}
