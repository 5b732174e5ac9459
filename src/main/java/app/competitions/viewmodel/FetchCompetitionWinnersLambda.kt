/*
 * liveData block for launchWinners that emits UseCaseResult.Loading and then the winners use case
 * result as a UseCaseResult, leaving observers to tell success from error.
 */
package app.competitions.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.resource.UseCaseResult

internal class FetchCompetitionWinnersLambda(viewModel: CompetitionsViewModel) : suspend (LiveDataScope<Any?>) -> Unit {
   private final val viewModel: CompetitionsViewModel

   override suspend fun invoke(scope: LiveDataScope<Any?>) {
      scope.emit(UseCaseResult.Loading);
      scope.emit(this.viewModel.winnersUseCase(Unit));
   }

   init {
      this.viewModel = viewModel;
   }
}
