/*
 * Reports whether a sync is due, judged from the last-sync time kept in the token store.
 */
package app.data.factory

import app.auth.store.TokenStore
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class SyncStalenessCheck constructor(
    private val preferences: TokenStore,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        // Read as an ISO local date-time, the format SyncUserUseCase writes; any other text makes
        // parse throw.
        val storedLastSync = preferences.getSessionToken()?.run {
            LocalDateTime.parse(this)
        }

        val isNeverSyncThisAppInstance = storedLastSync == null
        // Hours truncate: 10:00 to 14:59 gives 4, so not stale; a clock set back gives a negative
        // count, also not stale.
        return isNeverSyncThisAppInstance || storedLastSync.run {
            ChronoUnit.HOURS.between(
                this,
                LocalDateTime.now()
            ) >= 5 // Only 5 hour staleness is accepted.
        }

    }

}
