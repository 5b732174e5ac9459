/*
 * Coroutine body for loadCompetitions that collects the flow returned by loadCompetitionsUseCase,
 * given 15, into a new LoadCompetitionsCollector.
 */
package app.competitions.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class LoadCompetitionsLambda(viewModel: CompetitionsViewModel) : suspend (CoroutineScope) -> Unit {
   private final val viewModel: CompetitionsViewModel

   override suspend fun invoke(scope: CoroutineScope) {
      // collect returns only when the flow completes, so loadCompetitions stays suspended for that
      // long.
      this.viewModel.loadCompetitionsUseCase(15).collect(LoadCompetitionsCollector(this.viewModel));
   }

   init {
      this.viewModel = viewModel;
   }
}
