/*
 * Runs a profile-save mutation through Apollo's Rx bridge and reduces the reply to its editProfile
 * integer; it always fetches and never reports stale data.
 */
package app.worker.loader

import app.graphql.SaveUserProfileMutation
import app.data.resource.DatabaseLoader
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Flowable

class ItemCountSource(
    private val items: ApolloCall<SaveUserProfileMutation.SaveUserProfileData>
): DatabaseLoader<SaveUserProfileMutation.SaveUserProfileData, Int?>(null) {

    override fun createCall(): Flowable<ApolloResponse<SaveUserProfileMutation.SaveUserProfileData>> {
        // BUFFER queues every emitted response instead of dropping any when the subscriber falls
        // behind.
        return Rx2Apollo.from(items).toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
    }

    override fun processResponse(response: Operation.Data?): Int? {
        // A null editProfile stays null; a reply of another data type makes the cast throw.
        val query = (response as SaveUserProfileMutation.SaveUserProfileData).editProfile
        return query
    }

    override fun shouldFetch(data: Int?): Boolean {
        return true
    }

    override fun isStale(): Boolean {
        return false
    }
}
