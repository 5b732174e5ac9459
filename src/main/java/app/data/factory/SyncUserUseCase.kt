/*
 * Syncs the user through the repository, then stores the current local time as the last-sync
 * stamp.
 */
package app.data.factory

import app.auth.store.TokenStore
import app.data.repository.ProfileRepository
import app.data.resource.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime

class SyncUserUseCase constructor(
    private val lastSyncStore: TokenStore,
    private val repository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit): Unit =
        execute()

    suspend fun execute() {
        // If this throws, the step below is skipped and the stored stamp stays unchanged.
        repository.syncUser()
        lastSyncStore.setSessionToken(
            LocalDateTime.now().toString()
        )
    }

}
