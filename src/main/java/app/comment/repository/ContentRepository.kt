/*
 * Declares the comment and content operations callers use: comment deletion and observation as
 * LiveData resources, reporting, read marking and appreciation without a result, comment posting
 * tracked through WorkInfo, paged content, and a snippet list returned directly.
 */
package app.comment.repository

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import i.y.e6.user.CloudStorageDelegate
import app.data.resource.Resource
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Comment

interface ContentRepository {

    fun deleteComment(commentId: Int, contentId: Int): LiveData<Resource<Boolean?>>

    fun observeComments(postId: Int): LiveData<Resource<List<Comment>>>

    fun reportContent(contentId: Int, contentTypeId: Int, reason: String)

    fun markAsRead(contentIds: List<Int>)

    fun appreciateContent(appreciation : Pair<Int, Boolean>, contentTypeId: Int, contentId: Int)

    fun checkAppreciation(contentId: Int)

    fun enqueuePostComment(commentText: String, contentId: Int): LiveData<List<WorkInfo>>

    fun observeContentPage(contentTypeId: Int, pageSize: Int, lastTimeStamp: Long, pageNum: Int): LiveData<Resource<List<ContentWithKeywords>>>

    /**
     * Returns a Resource directly rather than LiveData, so the caller waits for the whole listing.
     */
    fun loadSnippetList(amplifyUid: Int, cloudStorageDelegate: CloudStorageDelegate): Resource<List<String?>>
}
