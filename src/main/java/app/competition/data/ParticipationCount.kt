/*
 * Holds one competition's entry count and participation time. Every field has a default, with the
 * date defaulting to null.
 */
package app.competition.data

import java.time.ZonedDateTime

data class ParticipationCount(
    val competitionId: Int = 0,
    val entryCount: Int = 0,
    val participationDate: ZonedDateTime? = null,
)
