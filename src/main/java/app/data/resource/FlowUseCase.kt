/*
 * Wraps a subclass's flow so that a failure is emitted as an Error result instead of ending
 * collection with an exception, and runs upstream work on the given dispatcher.
 */
package app.data.resource

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    operator fun invoke(parameters: P): Flow<UseCaseResult<R>> = createFlow(parameters)
        .catch { e -> emit(UseCaseResult.Error(Exception(e))) }
        .run {
            // These checks run when invoke is called rather than on collection, so a context
            // holding a Job throws at once.
            when{
                dispatcher[Job] != null-> throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
                (dispatcher as CoroutineContext) == EmptyCoroutineContext -> this
                else -> flowOn(dispatcher)
            }
        }

    abstract fun createFlow(parameters: P): Flow<UseCaseResult<R>>
}
