/*
 * Decides whether word prompts are due for a sync by reading the stored timestamp and checking
 * whether at least 12 whole hours have passed since it.
 */
package app.obneto.usecase

import app.data.resource.CoroutineUseCase
import app.auth.store.TokenStore
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class ShouldRefreshUseCase(
  private val preferences: TokenStore,
  dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {
  override suspend fun execute(parameters: Unit): Boolean {
    val syncTimeStamp = preferences.getExpiresOn()

    val timeDifferential: Boolean = syncTimeStamp == null || syncTimeStamp.isBlank()
    // A missing or blank timestamp means no sync has been recorded, so a refresh is requested.
    if (timeDifferential) return true

    // Parse expects the ISO form that LocalDateTime.toString writes and throws on anything else.
    val lastSync = LocalDateTime.parse(syncTimeStamp)
    val currentDate = LocalDateTime.now()
    // HOURS.between counts whole hours, so 11h59m gives 11 and no refresh.
    val diff = ChronoUnit.HOURS.between(lastSync, currentDate)
    return diff >= 12
  }
}
