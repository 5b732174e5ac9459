package app.util

import app.content.ui.model.ContentType
import app.profile.model.ProfileType

/**
 * The app's small shared helpers, called from Java and Kotlin alike.
 */
object CoroutineUtils {

    /** The profile type stored under [typeId]: 25 is a writer, anything else a reader. */
    @JvmStatic
    fun toProfileType(typeId: Int): ProfileType =
        if (typeId == 25) ProfileType.ProfileType25() else ProfileType.ProfileType11()

    /** The id a profile type is stored under. */
    @JvmStatic
    fun P0(type: ProfileType?): Int = (type ?: ProfileType.ProfileType11()).getTypeId()

    /** The content type stored under [typeId]. */
    @JvmStatic
    fun toContentType(typeId: Int): ContentType = ContentType.fromCode(typeId)
}
