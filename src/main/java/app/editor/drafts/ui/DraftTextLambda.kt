/*
 * Sets an editor's title to the draft's language code, or an empty string when the draft entity is
 * null.
 */
package app.editor.drafts.ui

import app.editor.listener.EditorText
import com.lorredex.database.domain.DraftWithKeywords

class DraftTextLambda(private val keywords: DraftWithKeywords) : (EditorText) -> Unit {
    override fun invoke(editorText: EditorText) {
        editorText.title = keywords.draftEntity?.languageCode ?: ""
    }
}
