/*
 * Fills an editor text with the content's language, putting its id in title and its name in
 * content; lang must be non-null or the !! throws.
 */
package app.ui.obneto.observers

import app.editor.listener.EditorText
import com.lorredex.domain.content.Content

internal class ContentLanguageInitializer(
  private val content: Content
) : (@JvmSuppressWildcards EditorText) -> Unit {

  override fun invoke(editorText: @JvmSuppressWildcards EditorText) {
    editorText.apply {
      // The qualified this is required because inside apply a plain content resolves to the
      // EditorText property.
      title = this@ContentLanguageInitializer.content.lang!!.id
      content = this@ContentLanguageInitializer.content.lang!!.name
    }
  }
}
