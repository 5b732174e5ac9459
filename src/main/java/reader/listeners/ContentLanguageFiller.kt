/*
 * Fills an EditorText from the content's language: the id goes to the title and the name to the
 * content, each empty when absent.
 */
package reader.listeners

import app.editor.listener.EditorText
import com.lorredex.domain.content.Content

class ContentLanguageFiller(
    private val content: Content
) : (EditorText) -> Unit {
    override fun invoke(et: EditorText) {
        et.title = content.lang?.id?: ""
        et.content = content.lang?.name?: ""
    }
}
