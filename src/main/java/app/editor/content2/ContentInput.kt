/*
 * Mutable holder pairing a content object with an edit mode and a sync flag.
 */
package app.editor.content2

import com.lorredex.domain.content.Content

data class ContentInput(var content: Content, var editMode: Int,
                   var shouldSync: Boolean)
