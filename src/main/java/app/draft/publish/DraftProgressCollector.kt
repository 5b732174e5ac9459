package app.draft.publish

import app.content.ui.AppExecutors
import app.data.resource.DatabaseLoader
import app.graphql.PublishContentMutation
import com.lorredex.database.domain.DraftWithKeywords
import i.a.a.a.q_2
import io.reactivex.Flowable
import l.f0.w_2

class DraftProgressCollector(
    private val draft: DraftWithKeywords,
    private val repository: DraftRepository2,
    private val source: PublishContentMutation,
    executor: AppExecutors
) : DatabaseLoader<Int, PublishContentMutation.Data>(
    appExecutors = executor
) {
    /**
     * Returns true for any data, including null.
     */
    override fun shouldFetch(
        data: Int?
    ): Boolean = true

    override fun createCall(): Flowable<q_2<PublishContentMutation.Data>> =
        source.let {
            repository.apolloClient.a(it)
        }.let {
            w_2.o(it)
                .j()
                .g()
        }

    /**
     * A null publish id maps to 0, which onCallSuccess treats as no content created.
     */
    override fun processResponse(
        response: PublishContentMutation.Data
    ): Int = response.publish ?: 0

    override fun isStale(): Boolean = true

    override fun onCallSuccess(
        data: Int
    ) {
        // Only positive ids are applied; 0 or a negative id leaves the draft untouched.
        data.takeIf {
            it > 0
        }?.let { contentId ->
            val draftEntity = draft.draftEntity
            // The entity is mutated in place, so the caller's draft object also ends up marked as
            // published with the new content id.
            draftEntity.contentId = contentId
            draftEntity.isDraft = false
            repository.draftDao.insertDraft(
                draftEntity
            )
            repository.draftDao.updateContentId(
                contentId,
                draft.draftEntity?.draftId ?: 0
            )
        }
    }
}
