/*
 * Calls repository.isOpenOn with an optional starting timestamp and, only when it returns true,
 * stores the current time in MKotpref.lastCompetitionSyncTimestamp.
 */
package app.competitions.usecase

import app.competition.data.CompetitionRepository
import app.data.resource.CoroutineUseCase
import com.lorredex.dataresource.MKotpref
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher as b0

class SyncCompetitionsUseCase(repository: CompetitionRepository, scope: b0) : CoroutineUseCase<String?, Boolean>(scope) {
   private final val repository: CompetitionRepository

   public override suspend fun execute(p: String?): Boolean {
      val since: ZonedDateTime?;
      // A null argument passes a null since to isOpenOn, while a malformed string makes parse
      // throw before the repository is asked.
      if (p == null) {
         since = null;
      } else {
         since = ZonedDateTime.parse(p);
      }

      val isOpen: Boolean = repository.isOpenOn(since);
      if (isOpen) {
         // Stored in ZonedDateTime.toString form, which ZonedDateTime.parse reads back on the next
         // call; on false the old timestamp stays, so the next call starts from the same point.
         MKotpref.lastCompetitionSyncTimestamp = ZonedDateTime.now().toString();
      }

      return isOpen;
   }

   init {
      this.repository = repository;
   }
}
