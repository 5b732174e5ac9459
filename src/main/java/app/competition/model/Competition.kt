/*
 * Pairs a CompetitionEntity with its Prize and ContentType, and derives a status from the entity's
 * dates. equals compares only the entities, which match by id, and hashCode is that id. So two
 * instances with the same id are equal whatever their prize or type.
 */
package app.competition.model

import com.lorredex.domain.content.ContentType
import java.time.LocalDateTime

data class Competition (
    val competitionEntity: CompetitionEntity,
    val prize: Prize,
    val contentType: ContentType
) {
    /**
     * The status is recomputed on each read, with a fresh LocalDateTime.now() for each comparison.
     * toLocalDateTime keeps each date's own wall-clock time, which is compared with the device's
     * local time. Start before now and end after now gives LIVE, and both before now gives
     * EXPIRED. Anything else gives UPCOMING, including an end exactly equal to now.
     */
    val status get() = if (competitionEntity.startDate.toLocalDateTime()
            .isBefore(LocalDateTime.now()) && competitionEntity.endDate.toLocalDateTime()
            .isAfter(LocalDateTime.now())
    ) {
        CompetitionStatus.LIVE
    } else if (competitionEntity.startDate.toLocalDateTime()
            .isBefore(LocalDateTime.now()) && competitionEntity.endDate.toLocalDateTime()
            .isBefore(LocalDateTime.now())
    ) {
        CompetitionStatus.EXPIRED
    } else {
        CompetitionStatus.UPCOMING
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Competition

        if (competitionEntity != other.competitionEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return competitionEntity.id
    }
}
