/*
 * Holds a subset of draft fields, each defaulting to 0 or null, exposed to Java as plain fields.
 */
package app.editor.content2

data class PartialDraft(
    @JvmField var draftId: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var mainContent: String? = null,
    @JvmField var plainTextContent: String? = null,
    @JvmField var coverImgUrl: String? = null,
    @JvmField var thumbnailImgUrl: String? = null,
    @JvmField var summary: String? = null
)
