/*
 * Declares data access for competitions and their linked contents: observing competitions as a
 * Flow, one-shot reads of a competition and its entry count, and writes for prizes, deletions and
 * cross-references.
 */
package app.content.dao

import app.competition.data.ParticipationCount
import app.competition.model.Competition
import app.competition.model.CompetitionContentCrossRef
import app.competition.model.CompetitionEntity
import app.competition.model.Prize
import kotlinx.coroutines.flow.Flow

interface ContentDao {

  /**
   * Takes one competition id yet emits a list, so callers must handle zero or several matches in
   * each emission.
   */
  fun observeCompetitions(competitionId: Int): Flow<List<Competition>>

  fun getCompetition(competitionId: Int): Competition

  fun getEntryCount(competitionId: Int): Int

  fun insertContent(contentId: CompetitionContentCrossRef): Long

  fun updateContents(contents: List<Prize>)

  fun getCategoriesFlow(): Flow<List<ParticipationCount>>

  fun deleteContents(topicSelection: List<CompetitionEntity>)

  fun saveContents(topicSelection: List<CompetitionContentCrossRef>)
}
