/*
 * Runs the repository sync, then stores the current local time as the timestamp that
 * ShouldRefreshUseCase compares against.
 */
package app.obneto.usecase

import app.data.resource.CoroutineUseCase
import app.auth.store.TokenStore
import app.di.obneto.ObneToRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime

internal class SyncWordPromptsUseCase(
  private val repository: ObneToRepository,
  private val preferences: TokenStore,
  dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(dispatcher) {

  override suspend fun execute(parameters: Unit) {
    repository.syncWordPrompts()
    // Written only after the sync returns, so a sync that throws leaves the previous timestamp in
    // place.
    preferences.setExpiresOn(LocalDateTime.now().toString())
  }
}
