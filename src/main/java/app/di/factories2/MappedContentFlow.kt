package app.di.factories2

import android.util.SparseArray
import app.data.resource.UseCaseResult
import app.util.CoroutineUtils
import com.lorredex.database.domain.ContentWithKeywordsLite
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Each upstream list becomes one SparseArray of Content lists, keyed by content type id.
 */
class MappedContentFlow(
        private val upstream: Flow<List<ContentWithKeywordsLite>?>
) : Flow<UseCaseResult<SparseArray<List<Content>>>> {
    override suspend fun collect(collector: FlowCollector<UseCaseResult<SparseArray<List<Content>>>>) {
        upstream.collect(ContentMapCollector(collector))
    }

    class ContentMapCollector(
            private val collector: FlowCollector<UseCaseResult<SparseArray<List<Content>>>>
    ) : FlowCollector<List<ContentWithKeywordsLite>?>{
        /**
         * Null or empty input still emits Success with an empty array, so collectors always get a
         * result for each upstream value.
         */
        override suspend fun emit(value: List<ContentWithKeywordsLite>?) {
            Timber.d("[LoadUnreadContentForHomeUseCase] ==> map ==> " + Thread.currentThread())
            val contents = SparseArray<List<Content>>()
            if(!value.isNullOrEmpty()){
                for (it in value) {
                    val c = Content()
                    c.remoteId = it.contentEntity.contentId
                    // The Content gets a mapped content type, while the array key keeps the raw
                    // contentTypeId.
                    c.contentType = CoroutineUtils.toContentType(it.contentEntity.contentTypeId)
                    c.thumbnailImageUrl = it.contentEntity.thumbnailImgUrl
                    c.publishedOn = it.contentEntity.publishedOn
                    c.title = it.contentEntity.title.orEmpty()
                    val author = Author()
                    author.authorHandle = it.userHandle.bio
                    author.authorName = it.userHandle.avatarUrl
                    author.authorHandleId = it.userHandle.userId
                    c.author = author

                    //contents Key is contentTypeId
                    if (contents[it.contentEntity.contentTypeId] == null) {
                        // The first item of a type creates a mutable list, which is what makes the
                        // cast below valid. Items keep upstream order within their type.
                        contents.put(it.contentEntity.contentTypeId, mutableListOf(c))
                    } else {
                        (contents[it.contentEntity.contentTypeId] as MutableList<Content>).add(c)
                    }
                }
                Timber.d("[Thread.currentThread()] ==> ==> " + Thread.currentThread())
                Timber.d("[parseGetFeedContent] ==> [contents.thoughts : " + contents[80]?.size + "]")
                Timber.d("[parseGetFeedContent] ==> [contents.poems : " + contents[78]?.size + "]")
                Timber.d("[parseGetFeedContent] ==> [contents.nano : " + contents[76]?.size + "]")
                Timber.d("[parseGetFeedContent] ==> [contents.imos : " + contents[81]?.size + "]")
                Timber.d("[parseGetFeedContent] ==> [contents.stories : " + contents[75]?.size + "]")
            }
            collector.emit(UseCaseResult.Success(contents))
        }
    }

}
