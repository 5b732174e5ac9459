package app.editor.listener

import com.lorredex.domain.content.Language

class EditorConfigBuilder {
    var contentType: Int = 0
    var editMode: Int = 2
    lateinit var language: Language
    /**
     * obneToId defaults to 0 and contentId to -1, not to null.
     */
    var obneToId: Int? = 0
    var contentId: Int? = -1

    /**
     * language stays unset until this runs, and reading it earlier throws. The text's content
     * becomes the id and its title the name.
     */
    fun configure(configuration: EditorText.() -> Unit) {
        val text = EditorText()
        text.configuration()
        language = Language(
            id = text.content,
            name = text.title
        )
    }
}
