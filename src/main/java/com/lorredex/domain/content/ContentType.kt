package com.lorredex.domain.content

/**
 * A kind of writing the app offers (story, poem, ...): one row of the content_types table, read
 * from the bundled content_types.json and from the database.
 */
data class ContentType(
    var typeId: Int = 0,
    var name: String? = null,
    var charLimit: Int = 0,
    var illustrationUrl: String? = null,
    var keywordLimit: Int = 0,
    var description: String? = null,
    var isActive: Boolean = true,
    var code: String? = null,
    var showCoverInReading: Boolean = false,
    var defaultThumbnailUrl: String? = null,
)
