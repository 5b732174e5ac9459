/*
 * Declares the data contract for competitions. Suspend calls cover refreshing, descriptions,
 * participant counts, join state, winners and the open check. Flow streams deliver live
 * competition lists, and non-suspend calls look up a single competition and its entry count by id.
 */
package app.competition.data

import app.competition.model.Competition
import app.competition.model.CompetitionContentCrossRef
import app.competition.model.CompetitionWinners
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface CompetitionRepository {
    suspend fun refresh()
    suspend fun fetchDescription(id: Int): String?

    suspend fun countParticipants(crossRef: CompetitionContentCrossRef): Long

    suspend fun isJoined(id: Int): Boolean
    val allLevels: Flow<List<Competition>>

    suspend fun fetchWinners(): List<CompetitionWinners>

    fun observeCompetitions(options: Int): Flow<List<Competition>>
    fun getEntryCount(id: Int): Int

    fun getCompetition(id: Int): Competition
    suspend fun isOpenOn(tmsTp: ZonedDateTime?): Boolean

}
