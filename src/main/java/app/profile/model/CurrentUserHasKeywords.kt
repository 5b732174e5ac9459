/*
 * Pairs one handle id, held as Long, with one keyword id.
 */
package app.profile.model

data class CurrentUserHasKeywords(
    @JvmField var handleId: Long = 0L,
    @JvmField var keywordId: Int =0
)
