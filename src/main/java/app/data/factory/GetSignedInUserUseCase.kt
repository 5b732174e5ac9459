/*
 * Streams the signed-in user from the repository, wrapping each value in a success result; an
 * upstream error is logged and the flow then completes without emitting any failure result.
 */
package app.data.factory

import app.data.repository.ProfileRepository
import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import app.profile.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class GetSignedInUserUseCase(
    private val repository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, User>(dispatcher) {

    override fun createFlow(parameters: Unit): Flow<UseCaseResult.Success<User>> =
        repository.observeSignedInUser()
            .let(::SignedInUserFlow)
            .catch { SignedInUserErrorHandler(it) }

}
