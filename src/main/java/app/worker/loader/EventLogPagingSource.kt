/*
 * Sends a log-event mutation through the worker's repository and reduces the reply to its logEvent
 * flag; it always fetches and never reports stale data.
 */
package app.worker.loader

import app.graphql.LogEventMutation
import app.data.resource.DatabaseLoader
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.apis.workers.EventLogWorker
import io.reactivex.Flowable

class EventLogPagingSource(
    private val worker: EventLogWorker,
    private val params: LogEventMutation
): DatabaseLoader<LogEventMutation.LogEventData, Boolean?>(null) {

    override fun createCall(): Flowable<ApolloResponse<LogEventMutation.LogEventData>> {
        // firstElement keeps only the first response before converting back to a Flowable, and the
        // unchecked cast restores the response type the loader expects.
        return Rx2Apollo.from(worker.repository.mutate(params)).firstElement().toFlowable() as Flowable<ApolloResponse<LogEventMutation.LogEventData>>
    }

    override fun processResponse(response: Operation.Data?): Boolean? {
        val query = (response as LogEventMutation.LogEventData).logEvent
        return query
    }

    override fun shouldFetch(data: Boolean?): Boolean {
        return true
    }

    override fun isStale(): Boolean {
        return false
    }

}
