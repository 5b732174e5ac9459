package app.comment.repository

import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.database.domain.ContentWithKeywordsLite
import kotlinx.coroutines.flow.Flow

/**
 * Content lookups by id lists; the observe method returns a Flow to collect, and suspend methods
 * need a coroutine.
 */
interface FeedDao {
    fun observeLiteContents(contentType: Int, vararg id: Int): Flow<List<ContentWithKeywordsLite>>

    fun queryContentIds(vararg id: Int): List<Long>

    fun queryContents(id: IntArray, contentType: Int, userHandle: Long): List<ContentWithKeywords>

    suspend fun loadAppreciatedContents(userHandle: Long, contentType: Int, id: IntArray): List<ContentWithKeywords>

    suspend fun refreshAppreciations(userHandle: Long, contentType: Int, id: IntArray)
}
