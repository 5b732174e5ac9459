/*
 * Turns one filtered user-publishings entry into ContentWithKeywords by passing its
 * content-summary fragment to ContentMappers.
 */
package app.comment.repository

import app.graphql.FetchUserPublishingsQuery
import app.graphql.model.mapper.ContentMappers
import com.lorredex.database.domain.ContentWithKeywords

object ContentKeywordMapper: Function1<FetchUserPublishingsQuery.Filtered, ContentWithKeywords> {
    override fun invoke(filtered: FetchUserPublishingsQuery.Filtered): ContentWithKeywords {
        return ContentMappers.toContentWithKeywords(filtered.fragments.contentSummary)
    }
}
