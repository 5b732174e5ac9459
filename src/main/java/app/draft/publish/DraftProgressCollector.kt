/*
 * Publishes one draft through the PublishContentMutation GraphQL call and writes the result back
 * to the device. createCall sends the mutation with the repository's Apollo client,
 * processResponse reduces the reply to the published content id, and onCallSuccess stores that id
 * in the draft's row through the repository's DraftDao. The draft, repository and mutation are
 * fixed at construction, so each instance serves one publish.
 */
package app.draft.publish

import app.content.ui.AppExecutors
import app.data.resource.DatabaseLoader
import app.graphql.PublishContentMutation
import com.lorredex.database.domain.DraftWithKeywords
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class DraftProgressCollector(
    private val draft: DraftWithKeywords,
    private val repository: DraftRepository2,
    private val source: PublishContentMutation,
    executor: AppExecutors
) : DatabaseLoader<PublishContentMutation.Data, Int?>(
    // Without executors onCallSuccess runs on the calling (background) thread: it writes the database.
    null
) {
    /**
     * Returns true whatever value is passed, as isStale does.
     */
    override fun shouldFetch(
        data: Int?
    ): Boolean = true

    override fun createCall(): Flowable<Response<PublishContentMutation.Data>> =
        source.let {
            repository.apolloClient.mutate(it)
        }.let {
            // LATEST keeps only the newest response if the subscriber falls behind.
            Rx2Apollo.from(it).toFlowable(BackpressureStrategy.LATEST) as Flowable<Response<PublishContentMutation.Data>>
        }

    override fun processResponse(
        response: Operation.Data?
    ): Int = (response as PublishContentMutation.Data).publish ?: 0

    override fun isStale(): Boolean = true

    override fun onCallSuccess(
        data: Int?
    ) {
        // Only positive ids are stored. With publish 42 the draft gets remoteId 42 and isDraft
        // false, is inserted, and updateDraft then links its draftId to 42. With 0 or null the
        // database is left untouched. A draft without a draftEntity throws here.
        data?.takeIf {
            it > 0
        }?.let { contentId ->
            val draftEntity = draft.draftEntity!!
            draftEntity.remoteId = contentId
            draftEntity.isDraft = false
            repository.dao.insertDraft(
                draftEntity
            )
            repository.dao.updateDraft(
                draft.draftEntity?.draftId ?: 0,
                contentId
            )
        }
    }
}
