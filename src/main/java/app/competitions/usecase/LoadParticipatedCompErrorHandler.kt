/*
 * Flow error handler that logs the throwable through Timber and emits nothing, so a flow using it
 * in catch just ends.
 */
package app.competitions.usecase

import kotlinx.coroutines.flow.FlowCollector

class LoadParticipatedCompErrorHandler() : suspend (FlowCollector<*>, Throwable) -> Unit {
   override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
      timber.log.Timber.e(e);
   }
}
