package app.editor.keyword

/**
 * All fields have defaults, so a no-argument constructor is available.
 */
data class KeywordEntity(
    var keywordId: Int = 0,

    var name: String? = null,
    var isVIsible: Boolean = true
)
