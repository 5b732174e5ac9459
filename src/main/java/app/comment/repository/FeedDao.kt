/*
 * Declares the data-access contract for feed content: a status-filtered Flow of lightweight rows
 * by id, blocking id and paged content queries, and suspending load and refresh calls that take a
 * timestamp, page size and content types.
 */
package app.comment.repository

import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.database.domain.ContentWithKeywordsLite
import kotlinx.coroutines.flow.Flow

interface FeedDao {
    fun observeLiteContents(status: Int, vararg ids: Int): Flow<List<ContentWithKeywordsLite>>

    fun queryContentIds(vararg id: Int): List<Long>

    fun queryContents(contentTypes: IntArray, pageSize: Int, timestamp: Long): List<ContentWithKeywords>

    suspend fun loadAppreciatedContents(oldestTimeStamp: Long, pageSize: Int, contentTypes: IntArray): List<ContentWithKeywords>

    suspend fun refreshAppreciations(startingPublishedTimeStamp: Long, pageSize: Int, contentTypes: IntArray)
}
