/*
 * Reports true once at least one whole day has passed since the ZonedDateTime string that
 * storage.getUserHandle() returns.
 */
package app.competitions.usecase

import app.auth.store.TokenStore
import app.data.resource.CoroutineUseCase
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher as b0

class DailySyncCheckUseCase(scope: b0, storage: TokenStore) : CoroutineUseCase<Unit, Boolean>(scope) {
   private final val storage: TokenStore

   public override suspend fun execute(p: Unit): Boolean {
      // A malformed stored value makes ZonedDateTime.parse throw DateTimeParseException before any
      // comparison.
      val time = ZonedDateTime.parse(this.storage.getUserHandle());
      val now = ZonedDateTime.now();
      // Only whole days count: 23 hours gives 0 and false, 25 hours gives 1 and true, and a stored
      // time in the future gives a negative count and false.
      return ChronoUnit.DAYS.between(time, now) >= 1L;
   }

   init {
      this.storage = storage;
   }
}
