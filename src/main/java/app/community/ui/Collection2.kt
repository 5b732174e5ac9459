/*
 * Immutable value holding one collection's identifiers, content count, name and image URLs for
 * display.
 */
package app.community.ui

data class Collection(
        val collectionId: Int?,
        val uniqueId: Int,
        val contentCount: Int,
        val collectionName: String?,
        val coverImageUrl: String?,
        val thumbnailUrl: String?
)
