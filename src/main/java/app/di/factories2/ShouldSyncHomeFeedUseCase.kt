package app.di.factories2

import app.auth.store.TokenStore
import app.data.resource.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class ShouldSyncHomeFeedUseCase @Inject constructor(
        private val syncPreferences: TokenStore,
        coroutineDispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(coroutineDispatcher) {

    override suspend fun execute(p: Unit): Boolean {
       val lastSync = syncPreferences.getRefreshToken()
        var newSync = true

        // A null or blank stored value always means a sync is due.
        if(lastSync != null && !lastSync.isBlank()) {
            val lastSyncDate = LocalDateTime.parse(lastSync)
            val now = LocalDateTime.now()
            // Whole hours, truncated: 59 minutes gives 0 (no sync), 61 minutes gives 1 (sync). A
            // future timestamp gives a negative count, so no sync.
            val howManyMinutes = ChronoUnit.HOURS.between(lastSyncDate, now)
            newSync = !(howManyMinutes < 1)
        }

        Timber.d("[ShouldSyncHomeFeed] ==> [$newSync]")

        return newSync
    }
}
