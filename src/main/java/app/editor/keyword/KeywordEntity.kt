/*
 * Holds a keyword's id, name and visibility, visible by default.
 */
package app.editor.keyword

data class KeywordEntity(
    @JvmField var keywordId: Int = 0,

    @JvmField var name: String? = null,
    @JvmField var isVisible: Boolean = true
)
