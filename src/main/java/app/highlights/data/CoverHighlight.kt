/*
 * Holds one highlight's id, cover URL, active page count and priority.
 */
package app.highlights.data

data class CoverHighlight(
    val highlightId: Int,
    val coverUrl: String,
    val activePages: Int,
    val priority: Int
)
