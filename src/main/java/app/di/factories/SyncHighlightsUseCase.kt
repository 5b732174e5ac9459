/*
 * Syncs highlights for the given date and stores the current local time as the last-sync marker in
 * the token store's access-token slot, but only when the repository call returns normally.
 */
package app.di.factories

import app.auth.store.TokenStore
import app.data.resource.CoroutineUseCase
import app.highlights.data.HighlightsRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime
import java.time.ZonedDateTime
import timber.log.Timber

class SyncHighlightsUseCase(
    private val lastSyncStore: TokenStore,
    private val repository: HighlightsRepository,
    dispatcher: CoroutineDispatcher
) :
    CoroutineUseCase<ZonedDateTime, Unit>(dispatcher) {
    override suspend fun execute(parameters: ZonedDateTime) {
        try {
            repository.syncHighlights(parameters)
            // Save current time to last update variable
            lastSyncStore.setAccessToken(LocalDateTime.now().toString())
        } catch (e: Exception) {
            // Any Exception is logged and swallowed, so execute completes normally and the stored
            // marker keeps its previous value.
            Timber.e(e, "Unable to sync highlights")
        }
    }
}
