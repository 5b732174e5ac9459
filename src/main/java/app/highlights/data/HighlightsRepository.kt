/*
 * Declares the highlight data operations: a suspend sync for a given time, plus reads of active,
 * inactive, page and cover highlights filtered by content type or time, mostly exposed as flows.
 */
package app.highlights.data

import app.data.resource.Resource
import highlights.domain.HighlightPage
import highlights.domain.HighlightWithPages
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface HighlightsRepository {
    suspend fun syncHighlights(dateTime: ZonedDateTime)

    fun getInactiveHighlights(dateTime: ZonedDateTime, contentTypeId: Int): Flow<Resource<List<HighlightWithPages>>>

    fun getActiveHighlightsFromDB(contentTypeId: Int, dateTime: ZonedDateTime): Flow<Resource<List<HighlightWithPages>>>

    /**
     * The only read that is neither suspend nor flow-based; it returns the pages directly.
     */
    fun getHighlightItems(contentTypeId: Int, dateTime: ZonedDateTime): List<HighlightPage>

    fun getCoverHighlights(dateTime: ZonedDateTime): Flow<List<CoverHighlight>>
}
