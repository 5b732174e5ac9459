/*
 * Adapts a flow of users into a flow of success results, logging each user at debug level before
 * forwarding it wrapped.
 */
package app.data.factory

import timber.log.Timber

import app.data.resource.UseCaseResult
import app.profile.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignedInUserFlow(
    private val upstream: Flow<User>
) : Flow<UseCaseResult.Success<User>> {

    class SignedInUserCollector(
        private val collector: FlowCollector<UseCaseResult.Success<User>>
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            Timber.d("[Signed in user $value]")
            collector.emit(UseCaseResult.Success(value))
        }
    }

    /**
     * Upstream starts only when this is called, once per collector, through a fresh wrapping
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<UseCaseResult.Success<User>>) {
        upstream.collect(SignedInUserCollector(collector))
    }
}
