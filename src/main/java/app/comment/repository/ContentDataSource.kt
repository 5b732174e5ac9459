/*
 * Declares the content operations a data source must supply: a one-off engagement lookup, LiveData
 * observation of one item or of a page of items, lookup by id list, and a suspending single load.
 * Paging takes a page size, a page number and the last loaded published value; detail calls can
 * force a refresh.
 */
package app.comment.repository

import androidx.lifecycle.LiveData
import app.core.feature.comment.engagement.ContentEngagement
import app.data.resource.Resource
import com.lorredex.database.domain.ContentWithKeywords

interface ContentDataSource {

    fun updateContent(userId: Int, contentId: Int)

    fun fetchContentStatus(contentId: Int, contentTypeId: Int, userId: Int): Resource<ContentEngagement.UserContentEngagement>

    fun observeContentDetails(contentId: Int, contentTypeId: Int, forceRefresh: Boolean, amplifyUid: String?): LiveData<Resource<ContentWithKeywords>>

    fun observePagedContents(
        contentTypeId: Int,
        pageSize: Int,
        lastLoadedPublished: Int,
        pageNum: Int,
    ): LiveData<Resource<List<ContentWithKeywords>>>

    /**
     * The id list may be null; what that returns is up to the implementation.
     */
    fun findContentsByIds(contentIds: List<Int>?): List<ContentWithKeywords>

    fun observeContent(id: Int): LiveData<MutableList<ContentWithKeywords>>

    suspend fun loadContent(
        contentId: Int,
        contentTypeId: Int,
        forceRefresh: Boolean,
        amplifyUid: String?
    ): ContentWithKeywords?
}
