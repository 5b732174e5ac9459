/*
 * Fetches a competition's description by id from the repository. The result is nullable, so
 * callers must expect no description.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class LoadCompetitionDetailUseCase(
  private val repository: CompetitionRepository,
  dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Int, String?>(dispatcher) {
  override suspend fun execute(params: Int) = repository.fetchDescription(params)
}
