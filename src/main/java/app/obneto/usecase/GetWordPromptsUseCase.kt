/*
 * Exposes a page of word prompts from the repository as a stream of success results, dropping an
 * emission equal to the one before it; the parameter goes through as the first argument, with a
 * fixed 30 as the second.
 */
package app.obneto.usecase

import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import app.di.obneto.ObneToRepository
import app.ui.obneto.model.ObneTo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class GetWordPromptsUseCase(
  dispatcher: CoroutineDispatcher,
  private val repository: ObneToRepository
) : FlowUseCase<Int, List<ObneTo>>(dispatcher) {

  override fun createFlow(parameters: Int): Flow<UseCaseResult<List<ObneTo>>> {
    return repository.getWordPrompts(parameters, 30)
        .distinctUntilChanged()
        .map { UseCaseResult.Success(it) }
        .catch { cause ->
          Timber.e(cause)
          // Rethrowing keeps the failure in the flow, so the catch only adds logging and produces
          // no result itself.
          throw cause
        }
  }
}
