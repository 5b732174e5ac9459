/*
 * Posts each result from the participated-competitions flow to participatedData, then sets
 * loadState to SUCCESS, clearing the LOADING that GetAllParticipatedCompetitionsLambda sets before
 * collecting.
 */
package app.competitions.viewmodel

import app.competition.model.Competition
import app.data.resource.ResourceStatus
import app.data.resource.UseCaseResult
import app.util.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipatedCompetitionsCollector(viewModel: CompetitionsViewModel) : FlowCollector<UseCaseResult<List<Competition>>> {
   private final val viewModel: CompetitionsViewModel

   override suspend fun emit(value: UseCaseResult<List<Competition>>) {
      // A non-success value can post null here. SUCCESS is still set after every emission.
      this.viewModel.participatedData.setValue(CoroutineUtils.dataOrNull(value));
      // Coming after the data post, this lets a SUCCESS observer read participatedData and find
      // the new list.
      this.viewModel.loadState.setValue(ResourceStatus.SUCCESS);
   }

   init {
      this.viewModel = viewModel;
   }
}
