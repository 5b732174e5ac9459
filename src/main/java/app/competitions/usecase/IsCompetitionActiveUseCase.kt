/*
 * Reports true only when both repository counts are positive.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.competition.model.CompetitionContentCrossRef
import app.data.resource.CoroutineUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher

class IsCompetitionActiveUseCase(
  private val repository: CompetitionRepository, dispatcher:
  CoroutineDispatcher
) :
  CoroutineUseCase<Pair<Int, Int>, Boolean>(dispatcher) {
  /**
   * Both pair values and the current time form the cross-ref. Because && short-circuits,
   * getEntryCount runs only when the participant count is above zero.
   */
  override suspend fun execute(params: Pair<Int, Int>) = repository.countParticipants(
    CompetitionContentCrossRef(
      params.first,
      params.second,
      ZonedDateTime.now()
    )
  ) > 0 && repository.getEntryCount(params.first) > 0
}
