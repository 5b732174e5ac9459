/*
 * Copies the content type's language id into the editor text's title, using an empty string when
 * the language or its id is null.
 */
package i.y.e6.e.contenttype

import app.editor.listener.EditorText

class LanguageIdUpdater(private val contentType: ContentType2) :
    Function1<EditorText, Unit> {
    override fun invoke(editorText: EditorText) {
        val languageId: String = if (contentType.langId?.id != null) {
            contentType.langId?.id!!
        } else {
            ""
        }
        editorText.title = languageId
    }
}
