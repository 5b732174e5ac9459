/*
 * Copies the content's language id into the editor text's title and its name into its content,
 * using empty text for nulls.
 */
package reader.listeners

import app.editor.listener.EditorText
import com.lorredex.domain.content.Content

internal class ContentLanguageSetter(
    private val content: Content
) : (EditorText) -> Unit {
    override fun invoke(editorText: EditorText) {
        editorText.title = content.lang?.id?: ""
        editorText.content = content.lang?.name?: ""
    }
}
