/*
 * Sets up an editor builder for one content item: fixed edit mode 6, the caller's mode as content
 * type, the language text through ContentLanguageInitializer, and the content's local id.
 */
package app.ui.obneto.observers

import app.editor.listener.EditorConfigBuilder
import com.lorredex.domain.content.Content

internal class EditorArgsInitializer(
  private val mode: Int,
  private val content: Content
) : (@JvmSuppressWildcards EditorConfigBuilder) -> Unit {

  override fun invoke(builder: @JvmSuppressWildcards EditorConfigBuilder) {
    builder.apply {
      editMode = 6
      contentType = mode
      configure(ContentLanguageInitializer(content))
      contentId = content.localId
    }
  }
}
