/*
 * liveData block for downloadCompetitionDetailsLiveDataResponse that brackets the by-id use case
 * with LOADING and SUCCESS on loadState and emits its Boolean.
 */
package app.competitions.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.resource.ResourceStatus
import app.util.CoroutineUtils

internal class DownloadCompetitionDetailLambda(viewModel: CompetitionsViewModel, competitionId: Int) : suspend (LiveDataScope<Boolean>) -> Unit {
   private final val viewModel: CompetitionsViewModel
   private final val competitionId: Int

   override suspend fun invoke(scope: LiveDataScope<Boolean>) {
      this.viewModel.loadState.setValue(ResourceStatus.LOADING);
      // emit suspends until the value is set on the LiveData; a result that getOrDefault cannot
      // unwrap emits false.
      scope.emit(CoroutineUtils.getOrDefault(this.viewModel.competitionDetailByIdUseCase(this.competitionId), false));
      // SUCCESS follows whatever value was emitted, so observers must read the emitted Boolean to
      // learn the outcome.
      this.viewModel.loadState.setValue(ResourceStatus.SUCCESS);
   }

   init {
      this.viewModel = viewModel;
      this.competitionId = competitionId;
   }
}
