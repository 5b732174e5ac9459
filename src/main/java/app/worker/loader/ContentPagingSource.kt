/*
 * Runs a follow mutation through Apollo's Rx bridge and reduces the reply to its followUser flag;
 * it always fetches and never reports stale data.
 */
package app.worker.loader

import app.graphql.FollowMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import app.data.resource.DatabaseLoader
import io.reactivex.Flowable

class ContentPagingSource(
    private val items: ApolloCall<FollowMutation.FollowData>
): DatabaseLoader<FollowMutation.FollowData, Boolean?>(null) {

    override fun createCall(): Flowable<ApolloResponse<FollowMutation.FollowData>> {
        return Rx2Apollo.from(items).toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
    }

    override fun processResponse(response: Operation.Data?): Boolean? {
        // A null followUser passes through as null, while a null reply or a reply of another data
        // type makes the cast throw.
        val contents = (response as FollowMutation.FollowData).followUser
        return contents
    }

    override fun shouldFetch(data: Boolean?): Boolean {
        return true
    }

    override fun isStale(): Boolean {
        return false
    }
}
