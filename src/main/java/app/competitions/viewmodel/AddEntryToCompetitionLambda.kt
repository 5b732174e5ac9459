/*
 * Coroutine body for addCompetitionEntry that passes the competition and entry ids to
 * addEntryUseCase and reports the outcome only through loadState.
 */
package app.competitions.viewmodel

import app.data.resource.ResourceStatus
import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

internal class AddEntryToCompetitionLambda(viewModel: CompetitionsViewModel, competitionId: Int, entryId: Int) : suspend (CoroutineScope) -> Unit {
   private final val viewModel: CompetitionsViewModel
   private final val competitionId: Int
   private final val entryId: Int

   override suspend fun invoke(scope: CoroutineScope) {
      // A result for which getOrDefault yields its default becomes false and is reported as ERROR;
      // no LOADING status is set before the call.
      val success: Boolean = CoroutineUtils.getOrDefault(this.viewModel.addEntryUseCase(Pair(this.competitionId, this.entryId)), false);
      this.viewModel.loadState.setValue(if (success) ResourceStatus.SUCCESS else ResourceStatus.ERROR);
   }

   init {
      this.viewModel = viewModel;
      this.competitionId = competitionId;
      this.entryId = entryId;
   }
}
