/*
 * Maps numeric content type ids to ContentType2 values, throwing for null or any id outside 75 to
 * 82.
 */
package app.graphql.model.mapper

import com.lorredex.domain.content.ContentType

import app.content.model.ContentType2

class ContentTypeMapper() {
    fun fromContentType(key: ContentType?): app.content.model.ContentType2 {
        // A null key passes null through to fromTypeId, which lands in the else branch and throws.
        return fromTypeId(key?.typeId);
    }

    fun fromTypeId(contentType: Int?): ContentType2 {
        return when (contentType) {
            75 -> {
                app.content.model.ContentType2.STORY
            }

            77 -> {
                app.content.model.ContentType2.BLOG
            }
            76 -> {
                app.content.model.ContentType2.NANO_TALE
            }
            79 -> {
                app.content.model.ContentType2.OPEN_LETTER
            }
            78 -> {
                app.content.model.ContentType2.POEM
            }
            80 -> {
                app.content.model.ContentType2.THOUGHT
            }
            82 -> {
                app.content.model.ContentType2.GENERIC_EXPLORE
            }
            81 -> {
                app.content.model.ContentType2.IN_MY_OPINION
            }
            else -> {
                // Unmapped ids throw NotImplementedError instead of falling back to a default, so
                // callers must pass one of the eight mapped ids.
                throw NotImplementedError()
            }

        }
    }

    fun fromRawTypeId(typeId: Int): ContentType2 {
        return fromTypeId(typeId)
    }
}
