/*
 * Maps five ContentType typeIds to fixed numeric codes; every other typeId gives 0.
 */
package app.content.codes

import com.lorredex.domain.content.ContentType

fun getContentTypeCode(type: ContentType): Int {
    return when (type.typeId) {
        75 -> 319
        76 -> 262
        78 -> 261
        80 -> 260
        81 -> 263
        else -> 0
    }
}
