/*
 * Coroutine body for getAllParticipatedCompetitions that sets loadState to LOADING and then feeds
 * the participated-competitions flow to a new ParticipatedCompetitionsCollector.
 */
package app.competitions.viewmodel

import app.data.resource.ResourceStatus
import kotlinx.coroutines.CoroutineScope

internal class GetAllParticipatedCompetitionsLambda(viewModel: CompetitionsViewModel) : suspend (CoroutineScope) -> Unit {
   private final val viewModel: CompetitionsViewModel

   override suspend fun invoke(scope: CoroutineScope) {
      this.viewModel.loadState.setValue(ResourceStatus.LOADING);
      // collect suspends the caller until the flow completes.
      this.viewModel.participatedCompetitionsUseCase(Unit).collect(ParticipatedCompetitionsCollector(this.viewModel));
   }

   init {
      this.viewModel = viewModel;
   }
}
