package app.competitions.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a flow error and emits nothing, so collection ends without a result.
 */
internal class LoadCompetitionsErrorHandler {
  suspend fun handle(collector: FlowCollector<*>, error: Throwable) {
    timber.log.Timber.e(error)
  }
}
