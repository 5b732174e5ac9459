/*
 * Carries a finished competition's header data and its winners. endDate is required, while the
 * background URL may be null.
 */
package app.competition.model

import java.time.ZonedDateTime

data class CompetitionWinners(
    val competitionTitle: String,
    val competitionBgUrl: String?,
    val competitionId: Int,
    val endDate: ZonedDateTime,
    val numEntries: Int,
    val winners: List<Winner>
) {

}
