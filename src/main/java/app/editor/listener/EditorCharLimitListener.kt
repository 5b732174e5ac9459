/*
 * Checks the text length against the content type's character limit on each editor text change.
 * Over the limit it shows a long Snackbar with the counts; otherwise it refreshes the action mode.
 */
package app.editor.listener

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.editor.screen.GeneralEditor
import app.content.ui.GlobalObjectsManager
import app.core.ui.util.parseHtmlBody

class EditorCharLimitListener(
    private val editor: GeneralEditor,
    private val actionMode: ActionMode
) : OnCharLimitChangeListener {
    override fun onTextChanged(charCount: String) {
        // charCount holds the text itself; its length after parseHtmlBody is what gets counted.
        val parsedCharCount = charCount.parseHtmlBody().length
        val maxAllowedCharCount = GlobalObjectsManager.getContentType(
            editor.contentType
        ).charLimit

        // Reaching the limit is allowed: with a limit of 500, 500 characters invalidates the
        // action mode and 501 shows the error.
        if (parsedCharCount > GlobalObjectsManager.getContentType(editor.contentType).charLimit) {
            val errorMessage = editor.getString(
                R.string.error_charlimit_reached,
                parsedCharCount,
                maxAllowedCharCount,
                maxAllowedCharCount
            )
            Snackbar
                .make(
                    editor.binding.root,
                    errorMessage,
                    Snackbar.LENGTH_LONG
                ).apply {
                    view.run {
                        // Allows up to five lines so the long message fits; a failing lookup is
                        // ignored.
                        setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        try {
                            (findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 5
                        } catch (e: Throwable) {
                        }
                    }
                    show()
                }
        } else {
            // Makes the ActionMode prepare its menu again.
            actionMode.invalidate()
        }
    }
}
