/*
 * Defines a loader that reads a local value first and then passes each emitted value to a
 * network-call step built with this loader, yielding a stream of Resource values. Subclasses
 * supply the fetch decision, the Apollo call, response processing and the staleness check.
 */
package app.data.resource

import app.content.ui.AppExecutors
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import timber.log.Timber

/**
 * Base class that loads a locally stored value and then performs the network call.
 */
abstract class DatabaseLoader<ApolloDataType, ResultType> (@JvmField val scheduler: AppExecutors?) {

    open fun onStart() {
    }

    abstract fun shouldFetch(data: ResultType): Boolean

    open fun loadFromDb(): Flowable<ResultType> {
        Timber.d("[loadFromDb] ==> " + Thread.currentThread())

        val emptyResult = EmptySource()
        // The cast is unchecked because of erasure, so callers get an EmptySource as ResultType
        // unless a subclass overrides this.
        return Flowable.just(emptyResult as ResultType)
    }

    open fun onCallSuccess(data: ResultType) {

    }

    abstract fun processResponse(response: Operation.Data?): ResultType

    abstract fun createCall(): Flowable<Response<ApolloDataType>>

    abstract fun isStale(): Boolean

    fun performCall() : Flowable<Resource<ResultType>> {
        Timber.d("[PerformCall()] ==> ${this@DatabaseLoader.javaClass} ==> ${Thread.currentThread()}")

        return loadFromDb()
            .doOnComplete(AbsentDbAction.INSTANCE)
            .flatMapSingle(NetworkCallFlatMapper(this))
            .doOnError(DbErrorConsumer.INSTANCE) as Flowable<Resource<ResultType>>
  }

}
