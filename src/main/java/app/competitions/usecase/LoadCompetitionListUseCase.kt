/*
 * Takes Unit as its parameter, so it needs no input, and returns the list of CompetitionWinners
 * from repository.fetchWinners.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.competition.model.CompetitionWinners
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class LoadCompetitionListUseCase(
  private val repository: CompetitionRepository,
  dispatcher: CoroutineDispatcher
) :
  CoroutineUseCase<Unit, List<CompetitionWinners>>(dispatcher) {
  override suspend fun execute(params: Unit) = repository.fetchWinners()
}
