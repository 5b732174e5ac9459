/*
 * Handles each emission of the stored-competitions flow. A failed result only raises ERROR;
 * otherwise a sync may run first, and then the list from this emission is published to
 * competitionsData. Because emit runs inside collect, the upstream flow waits while a sync is in
 * progress.
 */
package app.competitions.viewmodel

import app.competition.model.Competition
import app.data.resource.ResourceStatus
import app.data.resource.UseCaseResult
import app.util.CoroutineUtils
import com.lorredex.dataresource.MKotpref
import kotlinx.coroutines.flow.FlowCollector

internal class LoadCompetitionsCollector(viewModel: CompetitionsViewModel) : FlowCollector<UseCaseResult<List<Competition>>> {
   private final val viewModel: CompetitionsViewModel

   override suspend fun emit(value: UseCaseResult<List<Competition>>) {
      timber.log.Timber.d("[Triggered loadAllCompetitionsUseCase]");
      // On a failed result competitionsData keeps its previous list.
      if (!CoroutineUtils.isSuccess(value)) {
         this.viewModel.loadState.setValue(ResourceStatus.ERROR);
         return;
      }

      // The condition below short-circuits, so a null or empty list syncs without running
      // syncCheckUseCase, and a check result that getOrDefault cannot unwrap counts as true and
      // forces a sync. For example, a non-empty list whose stored time is 30 hours back syncs, but
      // one whose stored time is 5 hours back does not.
      val competitions: Collection<Competition>? = CoroutineUtils.dataOrNull(value);
      // Sync when nothing is stored yet or when the daily check asks for it
      if (competitions.isNullOrEmpty()
         || CoroutineUtils.getOrDefault(this.viewModel.syncCheckUseCase(Unit), true)) {
         timber.log.Timber.d("[Should sync. Five minutes are up or first time sync]");
         this.viewModel.loadState.setValue(ResourceStatus.LOADING);
         // Passes the stored sync timestamp, which SyncCompetitionsUseCase moves forward only when
         // its repository check returns true.
         this.viewModel.syncCompetitionsUseCase(MKotpref.lastCompetitionSyncTimestamp);
         // SUCCESS is set once the sync call returns, whatever Boolean it produced.
         this.viewModel.loadState.setValue(ResourceStatus.SUCCESS);
      }

      timber.log.Timber.d("[Result: [" + value + "]]");
      // Publishes the list from this emission, which was read before any sync above; a null or
      // empty list is published as it is.
      this.viewModel.competitionsData.setValue(CoroutineUtils.dataOrNull(value));
   }

   init {
      this.viewModel = viewModel;
   }
}
