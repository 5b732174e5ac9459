/*
 * Builds the flow of competitions the user has taken part in by wrapping repository.allLevels and
 * this use case in ParticipatedCompetitionsFlow, then routes any upstream throwable to
 * LoadParticipatedCompErrorHandler so collectors never receive it.
 */
package app.competitions.usecase

import app.competition.model.Competition
import app.competition.data.CompetitionRepository
import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher as b0

class LoadParticipatedCompUseCase(repository: CompetitionRepository, scope: b0) : FlowUseCase<Unit, List<Competition>>(scope) {
   final val repository: CompetitionRepository

   public override fun createFlow(p: Unit): Flow<UseCaseResult<List<Competition>>> {
      // Logs the argument and the thread that builds the flow; the flow is not collected at this
      // point.
      timber.log.Timber.d("[LoadParticipatedCompUseCase] => [" + p + "] => [" + Thread.currentThread() + "]");
      // Errors from the repository are only logged; the flow then completes
      return ParticipatedCompetitionsFlow(repository.allLevels, this)
         .catch(LoadParticipatedCompErrorHandler());
   }

   init {
      this.repository = repository;
   }
}
