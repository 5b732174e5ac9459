/*
 * Turns one use-case flow of UseCaseResult<User> into two LiveData streams. The user stream drops
 * non-success results. The handle stream maps each result to a nullable handle. Both streams wrap
 * the same flow, and each asLiveData collects it on its own while observed.
 */
package i.y.e6.user.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.resource.UseCaseResult
import app.profile.model.CurrentUserHandle
import app.profile.model.User
import app.data.factory.GetSignedInUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImpl(context: Context, useCase: GetSignedInUserUseCase): UserRepository {

    /**
     * Emits the data of successful results only; other results are skipped.
     */
    private class SignedInUserFlow(private val flow: Flow<UseCaseResult<User>>) : Flow<User> {
        /**
         * Every collect wraps the downstream collector, so the filtering runs for each collection.
         */
        override suspend fun collect(collector: FlowCollector<User>) {
            flow.collect(SignedInUserCollector(collector))
        }
    }

    private class SignedInUserCollector(private val collector: FlowCollector<User>): FlowCollector<UseCaseResult<User>> {
        override suspend fun emit(value: UseCaseResult<User>) {
            // Non-success results emit nothing, so LiveData keeps its last user.
            if (value is UseCaseResult.Success) {
                collector.emit(value.data)
            }
        }
    }

    private class SignedInHandleFlow(private val flow: Flow<UseCaseResult<User>>) : Flow<CurrentUserHandle?> {
        override suspend fun collect(collector: FlowCollector<CurrentUserHandle?>) {
            flow.collect(SignedInHandleCollector(collector))
        }
    }

    private class SignedInHandleCollector(private val collector: FlowCollector<CurrentUserHandle?>): FlowCollector<UseCaseResult<User>> {
        override suspend fun emit(value: UseCaseResult<User>) {
            // A non-success result, or a success with null data, emits null and clears the handle.
            val user : CurrentUserHandle? = if(value is UseCaseResult.Success) {
                value.data?.userHandle
            } else{
                null
            }
            collector.emit(user)
        }
    }


    /**
     * Invoked once per repository; both getters share this flow.
     */
    private val userFlow = useCase(Unit)


    override fun getSignedInUser(): LiveData<User> = userFlow.let{
        SignedInUserFlow(it)
    }.asLiveData()


    override fun getUserHandle(): LiveData<CurrentUserHandle?> = userFlow.let {
        // Consecutive equal results are dropped before mapping, so equality is checked on the
        // whole result, not on the handle.
        SignedInHandleFlow(it.distinctUntilChanged())
    }.asLiveData()
}
