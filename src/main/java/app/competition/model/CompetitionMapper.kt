/*
 * Maps a competition from app.competition.fragment to a CompetitionEntity. It resolves the content
 * type through GlobalObjectsManager, reformats and parses both dates, and joins the languages.
 */
package app.competition.model

import app.content.ui.GlobalObjectsManager
import app.competition.fragment.Competition as Competition2
import app.content.ui.DateFormatter
import com.lorredex.domain.content.ContentType
import java.time.ZonedDateTime

fun Competition2.toEntity(): CompetitionEntity {
    // The content type is resolved from the position of the competition's type constant
    val type: ContentType = when (contentType.ordinal) {
        // Ordinals 0 to 6 each select a fixed id. Any other ordinal throws
        // NoWhenBranchMatchedException, and reordering that type's constants changes which id is
        // chosen.
        0 -> GlobalObjectsManager.getContentType(75)
        1 -> GlobalObjectsManager.getContentType(78)
        2 -> GlobalObjectsManager.getContentType(77)
        3 -> GlobalObjectsManager.getContentType(76)
        4 -> GlobalObjectsManager.getContentType(79)
        5 -> GlobalObjectsManager.getContentType(80)
        6 -> GlobalObjectsManager.getContentType(81)
        else -> throw NoWhenBranchMatchedException()
    }
    // startDate and endDate go through DateFormatter.format and then ZonedDateTime.parse, which
    // throws DateTimeParseException on text that is not ISO zoned. lastModified is the moment of
    // mapping and hasParticipated starts false. Null languages stay null, and a list [x, y]
    // becomes "x,y".
    return CompetitionEntity(
        id,
        title,
        description,
        wordLimit,
        type.typeId,
        ZonedDateTime.parse(DateFormatter.format(startDate)),
        ZonedDateTime.parse(DateFormatter.format(endDate)),
        maxEntries,
        prize.prizeId,
        bgUrl,
        coverUrl,
        ZonedDateTime.now(),
        false,
        languages?.joinToString(",")
    )
}
