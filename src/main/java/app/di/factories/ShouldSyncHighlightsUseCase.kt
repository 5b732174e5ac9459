package app.di.factories

import app.auth.store.TokenStore
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * This object will determine if highlights must be synced or not
 */
class ShouldSyncHighlightsUseCase(
    private val lastSyncStore: TokenStore,
    dispatcher: CoroutineDispatcher
) :
    CoroutineUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean {
        // The last sync time is read from the access-token slot, where SyncHighlightsUseCase
        // writes it. Null or blank means sync.
        val lastSyncTime = lastSyncStore.getAccessToken()
        return if (lastSyncTime.isNullOrBlank()) true else {
            val lastRun = LocalDateTime.parse(lastSyncTime)
            val now = LocalDateTime.now()
            // HOURS.between truncates: 59 minutes gives 0 and no sync; 61 minutes gives 1. A clock
            // set backwards gives a negative value and no sync.
            val diff = ChronoUnit.HOURS.between(lastRun, now)
            // If we have not sync during last hour we continue else we skip
            diff >= 1
        }
    }

}
