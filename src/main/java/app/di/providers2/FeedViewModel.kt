/*
 * Turns UI requests into LiveData streams of content for feeds, single items and engagement.
 * Callers push an input object into one of several trigger LiveData (feedInputs, fetchInputs,
 * engagementInputs, pageNumber). Each trigger is switchMapped to a repository query, so only the
 * latest input's source is observed. Results are wrapped as Event<Resource<...>>, and list results
 * are grouped into a SparseArray by content type through ContentUtils.groupContentByType. The
 * class also meets UserRepository by delegating the signed-in user and handle lookups to
 * engagementRepository.
 */
package app.di.providers2

import android.app.Application
import android.util.SparseArray
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.comment.repository.ContentDataSource
import app.comment.repository.ContentRepository
import app.content.model2.ContentHasPropertiesEntity
import app.content.ui.model.ContentType as ContentType2
import app.data.resource.Resource
import app.data.resource.ResourceStatus.ERROR
import app.data.resource.ResourceStatus.LOADING
import app.data.resource.ResourceStatus.SUCCESS
import app.editor.content.ContentUtils
import app.graphql.model.mapper.ContentMapper
import app.profile.model.CurrentUserHandle
import app.profile.model.User
import app.ui.events.Event
import app.ui.events.SingleLiveEvent
import i.y.e6.user.repo.UserRepository
import com.lorredex.domain.content.AppreciatonSummary
import com.lorredex.domain.content.Content
import com.lorredex.database.domain.ContentWithKeywords
import app.core.feature.comment.engagement.ContentEngagement
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class FeedViewModel(
    application: Application,
    val contentDataSource: ContentRepository,
    val engagementRepository: UserRepository,
    val contentRepository: ContentDataSource
) : AndroidViewModel(application), UserRepository {

    /**
     * Mutable request for one feed page: feedMode picks the query, only the fields that mode reads
     * matter, and the rest keep their zero defaults.
     */
    data class FeedInput(var start: Int = 0, var pageSize: Int = 0, var contentTypeId: Int = 0, var handleId: Int = 0,
                         var feedMode: Int = 0, var lastLoadedPublishedTimestamp: Long = 0L)

    val feedInputs = SingleLiveEvent<FeedInput>()


    /**
     * Each new FeedInput replaces the previously observed source, so results from an older request
     * stop reaching observers once a newer one is submitted.
     */
    val feedContentsLiveData = feedInputs.switchMap { feedFetchInput ->

        when (feedFetchInput.feedMode) {
            // feed paged by the last loaded published timestamp
            2 -> {
                contentDataSource.observeContentPage(feedFetchInput.contentTypeId, feedFetchInput.handleId,
                        feedFetchInput.lastLoadedPublishedTimestamp, feedFetchInput.pageSize)
                        .map(FeedResultMapper()::apply)

            }
            // user publications paged by start index
            5 -> {
                contentRepository.observePagedContents(feedFetchInput.start, feedFetchInput.pageSize,
                        feedFetchInput.contentTypeId, feedFetchInput.handleId).map(FeedPageMapper()::apply)
            }
            else -> {
                TODO(" Unknwon feed type bro")
            }
        }

    }

    class FeedPageMapper : Function<Resource<List<ContentWithKeywords>?>, Event<Resource<SparseArray<List<Content>>>>> {
        override fun apply(input: Resource<List<ContentWithKeywords>?>): Event<Resource<SparseArray<List<Content>>>> {
            // Keeps the status, message and error details of the source resource and only regroups
            // the nullable list by content type, so LOADING and ERROR states pass through
            // unchanged.
            val resource = Resource(input.status, ContentUtils.groupContentByType(input.data),
                    input.message, input.errorCodeResponse, input.errorType)
            return Event(resource)
        }
    }

    /**
     * Does the same conversion as FeedPageMapper, for sources whose Resource data is typed as a
     * covariant non-null list.
     */
    class FeedResultMapper : Function<Resource<out List<ContentWithKeywords>>, Event<Resource<SparseArray<List<Content>>>>> {
        override fun apply(input: Resource<out List<ContentWithKeywords>>): Event<Resource<SparseArray<List<Content>>>> {
            val resource = Resource(input.status, ContentUtils.groupContentByType(input.data),
                    input.message, input.errorCodeResponse, input.errorType)
            return Event(resource)
        }
    }

    class ContentListMapper : Function<List<ContentWithKeywords>, Event<Resource<SparseArray<List<Content>>>>> {
        override fun apply(input: List<ContentWithKeywords>): Event<Resource<SparseArray<List<Content>>>> {
            // A plain list carries no status, so every emission is reported as SUCCESS with no
            // error details.
            return Event(Resource(SUCCESS, ContentUtils.groupContentByType(input), null, null, null))
        }
    }


    /**
     * forceFetch is mutable because fetchContent sets it after construction, and currentUserHandle
     * is read only by the engagement query.
     */
    data class FetchInput(val contentId: Int = 0, val contentType: ContentType2,
                          val currentUserHandle: Int = 0, var forceFetch: Boolean = false,
                          var contentIdPublic: String? = null)


    /**
     * Filled by loadContentFromContentIds through postValue, which lets that loader run off the
     * main thread.
     */
    val contentIdsResult: MutableLiveData<Event<Resource<SparseArray<List<Content>>>>> = MutableLiveData()


    val fetchInputs = MutableLiveData<FetchInput>()

    /**
     * Emits LOADING first, then either SUCCESS with the mapped content or ERROR. The block runs on
     * Dispatchers.IO within viewModelScope, so it ends with the ViewModel.
     */
    val singleContentLiveData = fetchInputs.switchMap { fetchInput ->

        liveData<Event<Resource<Content>>>(viewModelScope.coroutineContext + Dispatchers.IO) {

            emit(Event(Resource(LOADING, null, null, null, null)))

            try {
                val contentWithKeyword = contentRepository.loadContent(fetchInput.contentId, fetchInput.contentType.id,
                        fetchInput.forceFetch, fetchInput.contentIdPublic)

                // A null row from loadContent still yields SUCCESS, with null data rather than an
                // error.
                emit(Event(Resource(SUCCESS, contentWithKeyword?.let { ContentMapper().toContent(it) }, null, null, null)))
            } catch (t: Exception) {
                Timber.e(t, "Failed to fetch fetchSingleV2")
                // The exception is only logged, and observers get ERROR with no message or error
                // details.
                emit(Event(Resource(ERROR, null, null, null, null)))
            }

        }

    }


    val engagementInputs: MutableLiveData<FetchInput> = MutableLiveData()

    val contentEngagementLiveData = engagementInputs.switchMap { fetchInput ->
        liveData<Event<Resource<ContentEngagement.UserContentEngagement>>>(viewModelScope.coroutineContext + Dispatchers.IO) {

            Timber.d("[fetchContentEngagement] ==> %s", Thread.currentThread())
            // There is no try/catch here, so an exception from fetchContentStatus is not turned
            // into an ERROR resource.
            val response = contentRepository.fetchContentStatus(fetchInput.contentId, fetchInput.contentType.id,
                    fetchInput.currentUserHandle)

            val resource = if (response.status == SUCCESS) {
                Resource(SUCCESS, response.data, null, null, null)
            } else {
                // Non-success responses keep their status and error details but drop any data.
                Resource(response.status, null, response.message, response.errorCodeResponse,
                        response.errorType)
            }

            emit(Event(resource))

        }
    }


    val pageNumber = SingleLiveEvent<Int>()


    /**
     * Each page number switches the observed source to that page's content, which
     * ContentListMapper always reports as SUCCESS.
     */
    val handleFeedLiveData = pageNumber.switchMap {
        contentRepository.observeContent(it).map(ContentListMapper()::apply)
    }


    fun fetchContent(contentId: Int, contentType: ContentType2,
                     fetchFlags: Int, contentIdPublic: String?) {

        val fetchInput = FetchInput(contentId, contentType, contentIdPublic = contentIdPublic)

        // force the fetch when no flag other than bit 2 is set
        if (fetchFlags and 2.inv() == 0) {
            // Reached when fetchFlags with the value-2 bit cleared is 0. Flags 0 or 2 force the
            // fetch, while flags 1 or 3 leave 1 and do not.
            fetchInput.forceFetch = true
        }

        // Setting value rather than posting requires a main-thread caller, and the new input
        // restarts singleContentLiveData.
        fetchInputs.value = fetchInput

    }


    fun loadUserPublications(handleId: Int, start: Int, pageSize: Int, contentTypeId: Int) {
        Timber.d("[loadUserPublications] ==> [%d]", handleId)
        val feedInput = FeedInput()
        feedInput.contentTypeId = contentTypeId
        feedInput.handleId = handleId
        feedInput.start = start
        feedInput.pageSize = pageSize
        // Mode 5 routes this request to observePagedContents in feedContentsLiveData.
        feedInput.feedMode = 5

        submitFeedInput(feedInput)
    }


    fun loadUserFeed(handleId: Int, contentTypeId: Int, pageSize: Int, lastLoadedPublishedTimestamp: Long) {
        Timber.d("[loadUserPublications] ==> [%d] [%d]", handleId, contentTypeId)
        val feedInput = FeedInput()
        feedInput.contentTypeId = contentTypeId
        feedInput.handleId = handleId
        feedInput.feedMode = 2
        feedInput.pageSize = pageSize
        feedInput.lastLoadedPublishedTimestamp = lastLoadedPublishedTimestamp

        submitFeedInput(feedInput)
    }


    /**
     * Sets feedInputs when nothing is stored yet or when the given object is a different instance.
     * The !== check compares references, so resubmitting the very same FeedInput is skipped, while
     * an equal but new instance is still sent.
     */
    fun submitFeedInput(feedInput: FeedInput) {
        val value = feedInputs.value

        if (value == null) {
            feedInputs.value = feedInput
            return
        }

        if (feedInputs.value !== feedInput) {
            feedInputs.value = feedInput
        }
    }


    data class UserContentEngagement(var appreciationCount: Int = 0,
                                     var appreciatonSummary: AppreciatonSummary? = null,
                                     var commentCount: Int = 0, var readCount: Int = 0,
                                     val contentHasProperties: ContentHasPropertiesEntity)


    override fun getSignedInUser(): LiveData<User> =
        engagementRepository.getSignedInUser()

    override fun getUserHandle(): LiveData<CurrentUserHandle?> =
        engagementRepository.getUserHandle()
}
