package app.data.resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class CoroutineUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    /**
     * Executes the use case asynchronously and returns a [UseCaseResult].
     * @return a [UseCaseResult].
     */
    suspend operator fun invoke(parameters: P): UseCaseResult<R> {
        // Any Exception, cancellation included, is logged and returned as Error instead of thrown.
        // Other Throwables still propagate.
        return try {
            withContext(dispatcher) {
                UseCaseResult.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Timber.e(e)
            UseCaseResult.Error(e)
        } finally {
            // runs after every invocation, whatever its outcome
            prepare()
        }
    }

    /**
     * Override this to set the code to be executed.
     */
    @Throws(RuntimeException::class)
    abstract suspend fun execute(parameters: P): R

    /**
     * Called from the finally block, so it runs after success and after failure. By default it
     * does nothing.
     */
    open suspend fun prepare() {}
}
