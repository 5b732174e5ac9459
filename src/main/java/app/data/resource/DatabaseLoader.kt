package app.data.resource

import app.content.ui.AppExecutors
import i.a.a.a.n_2
import i.a.a.a.q_2
import z.a.a

/**
 * Base class that loads a locally stored value and then performs the network call.
 */
abstract class DatabaseLoader<ApolloDataType, ResultType> (val scheduler: AppExecutors?) {

    open fun onStart() {
    }

    abstract fun shouldFetch(data: ResultType): Boolean

    /**
     * The unchecked cast is erased at runtime, so a mismatch only shows where the value is used as
     * ResultType.
     */
    open fun loadFromDb(): q.c.h<ResultType> {
        a.d.a("[loadFromDb] ==> " + Thread.currentThread())

        val emptyResult = EmptySource()
        return q.c.v.e.d.o_2(emptyResult as ResultType)
    }

    open fun onCallSuccess(data: ResultType) {

    }

    abstract fun processResponse(response: n_2.a): ResultType

    abstract fun createCall(): q.c.h<q_2<ApolloDataType>>

    abstract fun isStale(): Boolean

    fun performCall() : q.c.h<Resource<ResultType>> {
        a.d.a("[PerformCall()] ==> ${this@DatabaseLoader.javaClass} ==> ${Thread.currentThread()}")

        // The stored value is loaded before NetworkCallFlatMapper is applied, so loadFromDb
        // overrides decide what it receives. DbErrorConsumer is attached after the call step.
        return loadFromDb()
            .d(q.c.v.b.a.d, q.c.v.b.a.d, LoadCompleteAction, q.c.v.b.a.c)
            .f(NetworkCallFlatMapper(this))
            .d(q.c.v.b.a.d, DbErrorConsumer, q.c.v.b.a.c, q.c.v.b.a.c)
  }

}
