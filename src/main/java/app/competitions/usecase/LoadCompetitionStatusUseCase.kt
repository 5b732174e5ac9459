/*
 * Returns the whole Competition for an id from repository.getCompetition, not just a status value.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.competition.model.Competition
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class LoadCompetitionStatusUseCase(
  private val repository: CompetitionRepository,
  dispatcher: CoroutineDispatcher
) :
  CoroutineUseCase<Int, Competition>(dispatcher) {
  override suspend fun execute(params: Int) = repository.getCompetition(params)
}
