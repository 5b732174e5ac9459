package app.editor.content2

/**
 * Every field has a default, so any subset can be set.
 */
data class PartialDraft(
    var draftId: Int = 0,
    var title: String? = null,
    var mainContent: String? = null,
    var plainTextContent: String? = null,
    var coverImgUrl: String? = null,
    var thumbnailImgUrl: String? = null,
    var summary: String? = null
)
