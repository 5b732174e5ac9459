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
     * language stays unset until this runs, and reading it earlier throws. The text's title
     * becomes the id and its content the name.
     */
    fun configure(configuration: EditorText.() -> Unit) {
        val text = EditorText()
        text.configuration()
        language = Language(
            id = text.title,
            name = text.content
        )
    }
}
