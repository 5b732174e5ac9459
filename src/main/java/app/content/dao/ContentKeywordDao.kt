/*
 * Declares reads of contents with their keywords, each selected by content ids. All three results
 * are nullable, so callers must handle null as well as empty results.
 */
package app.content.dao

import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.database.domain.ContentWithKeywordsLite
import kotlinx.coroutines.flow.Flow

interface ContentKeywordDao {

  fun queryContents(ids: IntArray, limit: Int, lastModified: Long): List<ContentWithKeywords>?

  fun observeLiteContents(limit: Int, vararg ids: Int): Flow<List<ContentWithKeywordsLite?>?>?

  fun queryContentIds(vararg ids: Int): List<Long?>?
}
