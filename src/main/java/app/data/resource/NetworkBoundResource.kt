package app.data.resource

import app.content.ui.AppExecutors
import i.a.a.a.n_2
import i.a.a.a.q_2
import l.r.h0
import l.r.j0

/**
 * Subscribes to the Apollo source and exposes its results as LiveData.
 */
abstract class NetworkBoundResource<ApolloDataType, ResultType> (val scheduler: AppExecutors?) {

    val result = h0<Resource<ResultType>>()


    /**
     * This runs in the superclass initializer, before any subclass property is set. createSource
     * overrides must not depend on subclass state.
     */
    init {


        val source: q.c.h<q_2<ApolloDataType>> = createSource()
        val loadingSource = j0<Resource<ResultType>>()

        // the call runs and is observed on the same background scheduler, errors are delayed
        val backgroundScheduler = q.c.x.a.c
        val subscribed = source.n(backgroundScheduler)
        val bufferSize = q.c.d.a
        q.c.v.b.b.a(bufferSize, "bufferSize")
        q.c.v.e.d.q_2(subscribed, backgroundScheduler, true, bufferSize)
            .e(LoadingConsumer(loadingSource))
            .l(
                ResponseConsumer(resource=this@NetworkBoundResource, loadingSource),
                ApolloErrorConsumer(loadingSource, this@NetworkBoundResource),
                q.c.v.b.a.c,
                q.c.v.b.a.d
            )

        result.n(loadingSource, SourceObserver(this@NetworkBoundResource, loadingSource))
    }


    /**
     * Runs on the response thread. saveCallResult runs on scheduler's executor when there is one,
     * otherwise on the same thread.
     */
    abstract fun mapResult(item: n_2.a): ResultType

    abstract fun saveCallResult(item: ResultType)

    abstract fun shouldFetch(): Boolean

    abstract fun createSource(): q.c.h<q_2<ApolloDataType>>


}
