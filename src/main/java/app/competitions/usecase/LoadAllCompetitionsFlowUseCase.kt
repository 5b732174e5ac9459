/*
 * Builds the flow of all competitions for the Int passed to repository.observeCompetitions, with
 * each list sorted live first by CompetitionListFlow.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.competition.model.Competition
import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class LoadAllCompetitionsFlowUseCase(
  private val repository: CompetitionRepository,
  dispatcher: CoroutineDispatcher
) :
  FlowUseCase<Int, List<Competition>>(dispatcher) {
  override fun createFlow(params: Int): Flow<UseCaseResult<List<Competition>>> {
    timber.log.Timber.d("[LoadAllCompetitionsUseCase] => [$params] => [${Thread.currentThread()}]")
    // catch sees only upstream failures. Its handler logs the error and emits nothing, so an error
    // ends the flow without a result.
    return repository.observeCompetitions(params)
      .let { CompetitionListFlow(it) }
      .catch { LoadCompetitionsErrorHandler().handle(this, it) }
  }
}
