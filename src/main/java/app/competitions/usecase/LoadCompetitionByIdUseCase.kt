/*
 * Returns, for a competition id, the Boolean from repository.isJoined. The dispatcher is only
 * passed on to CoroutineUseCase.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class LoadCompetitionByIdUseCase(
  private val repository: CompetitionRepository,
  dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Int, Boolean>(dispatcher) {
  override suspend fun execute(params: Int) = repository.isJoined(params)
}
