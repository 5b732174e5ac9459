/*
 * Keeps the editor's content in step between drafts stored on the device and content published on
 * the backend. The UI sets a trigger value, and a result LiveData built with switchMap reruns its
 * repository call for each new value, wrapping each outcome in an Event. Other actions launch
 * coroutines on an IO dispatcher in viewModelScope and post their outcome to a MutableLiveData.
 * The companion's toDraftWithKeywords and toContent convert between the domain Content and the
 * stored DraftWithKeywords, and the draft paths of contentResult and editResult both go through
 * them.
 */
package app.editor.content2

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsTracker
import app.comment.repository.ContentDataSource
import app.comment.repository.ContentRepository
import app.content.ui.model.ContentType
import app.common.dynamicLinkParams
import app.storage.KeyValueStore
import app.content.model2.DraftEntity
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.deeplink.DeepLinkActionType
import app.deeplink.DeepLinkExtras
import app.deeplink.DynamicLinkCreator
import app.graphql.model.mapper.ContentMapper
import app.draft.publish.DraftRepository
import app.editor.keyword.KeywordEntity
import i.y.e6.user.CloudStorageDelegate
import app.profile.model.CurrentUserHandle
import i.y.e6.user.repo.UserRepository
import app.ui.events.Event
import app.ui.events.SingleLiveEvent
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Keyword
import com.lorredex.domain.content.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Random

/**
 * Implements UserRepository by forwarding every call to userRepository, so this ViewModel can be
 * passed wherever a UserRepository is expected.
 */
class ContentViewModel(
    application: Application,
    val draftRepository: DraftRepository,
    val contentRepository: ContentRepository,
    val dynamicLinkCreator: DynamicLinkCreator,
    val analyticsTracker: AnalyticsTracker,
    val syncDraftWithRemoteUseCase: SyncDraftWithRemoteUseCase,
    val keyValueStore: KeyValueStore,
    private val userRepository: UserRepository,
    private val contentDataSource: ContentDataSource
) : AndroidViewModel(application), UserRepository by userRepository {

    // Trigger
    val draftIdTrigger = SingleLiveEvent<Int>()
    /**
     * Each value set here starts a new saveDraft call through saveResult.
     */
    val draftSaveTrigger = SingleLiveEvent<DraftWithKeywords>()
    /**
     * Kept private so only requestContent writes it; outside code reads it through contentInput.
     */
    private val draftEditTrigger = SingleLiveEvent<ContentInput>()
    /**
     * Carries editMode, contentId and contentTypeId, which decide which branch of contentResult
     * runs.
     */
    val contentIdTrigger = SingleLiveEvent<FetchContentInput>()

    /** The content to save or observe, as the word prompts start a draft; [launchEvent] gives the outcome. */
    val contentInput: SingleLiveEvent<ContentInput> get() = draftEditTrigger

    /** The outcome of [contentInput], the draft's content once saved. */
    val launchEvent get() = editResult

    /** The signed-in user's handle. */
    fun currentUserHandle() = getUserHandle()

    // Result
    val draftWithKeywordsLd = draftIdTrigger.switchMap {
        // The builder runs on an IO thread and is cancelled with viewModelScope. switchMap drops
        // the previous block's output when a new id arrives. The value is emitted without an Event
        // wrapper, so it can be null when no draft has that id.
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val result = draftRepository.getDraft(it)
            emit(result)
        }
    }

    /**
     * Each status that the repository LiveData emits for this save is mapped into its own Event.
     */
    val saveResult = draftSaveTrigger.switchMap {
        draftRepository.saveDraft(it).map { status ->
            Event(status)
        }
    }

    // Edit mode 1 fetches the remote content, 2 reads the local draft
    val contentResult = contentIdTrigger.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            if (it.editMode == 1) {
                // Forwards every update of the remote details. Status, message and error fields
                // are copied unchanged, and only non-null data is mapped to Content, so loading or
                // error updates keep a null payload.
                emitSource(contentDataSource.observeContentDetails(it.contentId, it.contentTypeId, true, null).map { status ->
                    Event(Resource(status.status, status.data?.let {
                        ContentMapper().toContent(status.data)
                    }, status.message, status.errorCodeResponse, status.errorType))
                })
            } else if (it.editMode == 2) {
                // Emits once and always reports SUCCESS. If id 7 has no stored draft, the event is
                // SUCCESS with null content.
                val result = draftRepository.getDraft(it.contentId)
                emit(Event(Resource(ResourceStatus.SUCCESS, result?.let { it1 ->
                    toContent(it1)
                })))
            } else {
                TODO()
            }
        }
    }

    // Edit mode 1 saves a new draft, 2 observes the stored draft
    val editResult = draftEditTrigger.switchMap { input ->
        val draftWithKeywords = toDraftWithKeywords(input.content)
        // draftWithKeywords is built before the branch so mode 2 can use its draftEntity.
        when (input.editMode) {
            1 -> {
                val result = toDraftWithKeywords(input.content)
                // Assumes that a successful save carries data, since the success path unwraps it
                // with !! before converting it back to Content.
                return@switchMap draftRepository.saveDraft(result).map { resource ->
                    if (resource.isSuccess) {
                        Event(Resource(resource.status, toContent(resource.data!!), resource.message, resource.errorCodeResponse, resource.errorType))
                    } else {
                        // Every status other than success, a loading one included, is reported as
                        // ERROR with no data, message or error details.
                        Event(Resource(ResourceStatus.ERROR, null))
                    }
                }
            }
            2 -> {
                // The !! cannot fail here because toDraftWithKeywords always assigns a
                // draftEntity.
                return@switchMap draftRepository.observeDraft(draftWithKeywords.draftEntity!!).map { resource ->
                    if (resource.data != null) {
                        // Runs on each emission that carries data, so every update of the observed
                        // draft starts another sync while shouldSync is set.
                        if (input.shouldSync) {
                            // viewModelScope launches on the main dispatcher unless told
                            // otherwise, so execute must not block that thread.
                            viewModelScope.launch {
                                syncDraftWithRemoteUseCase.execute(resource.data)
                            }
                        }
                        Event(Resource(resource.status, toContent(resource.data), resource.message, resource.errorCodeResponse, resource.errorType))
                    } else {
                        // An update without data keeps its own status and error details.
                        Event(Resource(resource.status, null, resource.message, resource.errorCodeResponse, resource.errorType))
                    }
                }
            }
            else -> {
                TODO()
            }
        }
    }

    /**
     * Check draft
     */
    val checkResult = MutableLiveData<Event<Resource<Boolean>>>()

    /** Positions kept by content type id (bookMarkContent). */
    val bookmarks = mutableMapOf<Int, Int>()

    /** The content id a draft's sync with the backend gave (syncWithRemote). */
    val syncResult = MutableLiveData<Int>()

    /**
     * Snippets
     */
    val snippetTrigger = MutableLiveData<Int>()
    /**
     * Recomputed for each value set on snippetTrigger. It emits one event, a URL on success or
     * ERROR when the snippet list cannot be loaded.
     */
    val snippetResult = snippetTrigger.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The storage client is fetched on each trigger and passed to the repository so the
            // list and the URL use the same client.
            val awsClient = CloudStorageDelegate.getInstance(application)
            val defaultUrl = application.getString(R.string.fallback_snippet_url)
            val snippetImages = contentRepository.loadSnippetList(it, awsClient)
            if (snippetImages.isSuccess) {
                val snippets = snippetImages.data
                val imgUrl = if (snippets != null && snippets.isNotEmpty()) {
                    // nextInt(size) returns an index from 0 to size - 1. With three keys, each of
                    // 0, 1 and 2 can be picked.
                    val snippetKey = snippets[Random().nextInt(snippets.size)]
                    val client = awsClient.getS3Client()
                    val bucket = awsClient.context.getString(R.string.aws_bucket_snippet_bg)
                    try {
                        // If getS3Client returns null, the !! throws inside the try, so the catch
                        // returns defaultUrl.
                        client!!.getUrl(bucket, snippetKey).toString()
                    } catch (e: Exception) {
                        // If building the URL throws, the event is still a success and carries
                        // defaultUrl.
                        defaultUrl
                    }
                } else {
                    // A null or empty snippet list still counts as success and gives the fallback
                    // URL.
                    defaultUrl
                }
                emit(Event(Resource(ResourceStatus.SUCCESS, imgUrl)))
            } else {
                // Only a failed list load is reported as ERROR.
                emit(Event(Resource(ResourceStatus.ERROR, null)))
            }
        }
    }

    private val _currentPage = MutableLiveData<Int>()
    /**
     * Holds the same instance as _currentPage, so a value written through either one reaches the
     * observers of both.
     */
    val currentPage = _currentPage

    /**
     * Drafts
     */
    val draftsResult = MutableLiveData<Event<Resource<List<DraftWithKeywords>>>>()

    /**
     * Share
     */
    val shareResult = MutableLiveData<Event<Resource<Uri>>>()

    /**
     * Delete: whether the signed-in user's published post is gone
     */
    val resultEvent = MutableLiveData<Event<Resource<Boolean>>>()

    /** Deletes the published post [contentId] on the backend and the device; [resultEvent] tells the outcome. */
    fun deleteContent(contentId: Int, contentType: com.lorredex.domain.content.ContentType) {
        // Runs on an IO thread in viewModelScope, so the work is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) { deleteLiveContent(contentId, contentType) }
    }

    fun deleteDraft(draftType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            draftRepository.getDraftCount(draftType)
        }
    }

    /**
     * Builds a dynamic link for the content and posts the result to shareResult from a background
     * coroutine.
     */
    fun getContentShareLink(contentType: String, contentId: String, title: String, description: String, webUrl: String) {
        val targetUrl = webUrl
        viewModelScope.launch(Dispatchers.IO) {
            val action = DeepLinkActionType.VIEW_CONTENT_ACTION
            val extras = DeepLinkExtras().apply {
                this.contentType = contentType
                this.contentId = contentId
            }
            // When no base URL is stored, the prefix is empty. Type "story" and id "42" then give
            // "/content/story/42".
            val baseUrl = keyValueStore.getString("muuzzer_web_base_url").value as String?
            val defaultUri = (baseUrl ?: "") + "/content/" + extras.contentType + "/" + extras.contentId
            // Both callbacks use postValue because they may not run on the main thread. Only
            // success logs the share event.
            dynamicLinkCreator.createDynamicLink2(
                dynamicLinkParams {
                    itemId(contentId)
                    itemType(contentType)
                    // itemName gets the path built above, while webUrl gets the caller's URL.
                    itemName(defaultUri)
                    webUrl(targetUrl)
                    socialTitle(title)
                    socialDescription(description)
                    actionType(action)
                },
                onSuccess = { shareUri ->
                    shareResult.postValue(Event(Resource(ResourceStatus.SUCCESS, shareUri, null, null, null)))
                    analyticsTracker.logContentSelected(
                        "Share [$contentType] Deeplink", "Share User Content")
                },
                onFailure = {
                    shareResult.postValue(Event(Resource(ResourceStatus.ERROR, null)))
                }
            )
        }
    }

    /**
     * Fire-and-forget on IO: no result is posted back from here.
     */
    fun markContentsAsRead(contentIds: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.markAsRead(contentIds)
        }
    }

    /**
     * Like markContentsAsRead, the outcome of the report is not exposed to observers.
     */
    fun reportContent(contentId: Int, reason: Int, description: String){
        viewModelScope.launch(Dispatchers.IO){
            contentRepository.reportContent(contentId, reason, description)
        }
    }

    /**
     * Triggers [editResult] for [content]: [editMode] 1 saves it as a new draft, 2 observes its
     * stored draft and syncs it with the remote if [syncRequested]
     */
    fun requestContent(content: Content, editMode: Int, syncRequested: Boolean) {
        // Uses setValue, so it must be called on the main thread. editResult reacts only while
        // something observes it.
        draftEditTrigger.value = ContentInput(content, editMode, syncRequested)
    }

    /**
     * Posts LOADING with an empty list, then the repository's resource.
     */
    fun syncDrafts(useCache: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Values posted before the main thread runs are merged, so observers may see only the
            // final resource and miss the LOADING event.
            draftsResult.postValue(Event(Resource(ResourceStatus.LOADING, listOf())))
            val resource = draftRepository.getDrafts(useCache)
            Timber.d("[syncDrafts] ==> ${Thread.currentThread()}")
            draftsResult.postValue(Event(resource))
        }
    }

    companion object {
        /**
         * Copies Content into a fresh DraftWithKeywords. mainContent is stored through toString(),
         * userHandleId falls back to 0 without an author, and the language code is null without a
         * language.
         */
        fun toDraftWithKeywords(content: Content): DraftWithKeywords {
            val result = DraftWithKeywords()
            val draftEntity = DraftEntity()
            draftEntity.remoteId = content.remoteId
            draftEntity.draftId = content.localId
            draftEntity.title = content.title
            draftEntity.mainContent = content.mainContent.toString()
            draftEntity.plainTextContent = content.plainTextContent
            draftEntity.coverImgUrl = content.coverImageUrl
            draftEntity.thumbnailImgUrl = content.thumbnailImageUrl
            draftEntity.summary = content.summary
            draftEntity.contentTypeId = content.contentType.id
            draftEntity.userHandleId = content.author?.authorHandleId ?: 0
            draftEntity.isDraft = content.isDraft
            draftEntity.idempotencyKey = content.idempotencyKey
            draftEntity.lastModified = content.lastModified
            draftEntity.languageCode = content.lang?.id
            result.draftEntity = draftEntity
            // Stays null when the content has no keyword list, rather than becoming an empty list.
            result.keywords = content.keywords?.map {
                val keyword = KeywordEntity()
                keyword.name = it.name
                keyword.keywordId = it.keywordId
                keyword
            }
            // A CurrentUserHandle is always attached. With no author it keeps its default fields,
            // and a null author handle becomes "".
            val userHandle = CurrentUserHandle()
            content.author?.let { author ->
                userHandle.handleId = author.authorHandleId
                userHandle.handleText = author.authorHandle ?: ""
                userHandle.profileImgUrl = author.profilePhotoUrl
                userHandle.aboutYou = author.authorAboutMe
                userHandle.fullName = author.authorName
            }
            result.userHandle = userHandle
            result.unsplashAttribution = content.coverPhotoAttribution
            return result
        }

        /**
         * Builds Content from a stored draft. Null text fields become "", and a missing
         * draftEntity leaves those fields at their Content defaults.
         */
        fun toContent(draftWithKeywords: DraftWithKeywords): Content {
            val result = Content()
            // Draft
            val draftEntity = draftWithKeywords.draftEntity
            if (draftEntity != null) {
                result.localId = draftEntity.draftId
                result.remoteId = draftEntity.remoteId
                result.title = draftEntity.title ?: ""
                result.mainContent = draftEntity.mainContent ?: ""
                result.plainTextContent = draftEntity.plainTextContent ?: ""
                result.coverImageUrl = draftEntity.coverImgUrl
                result.thumbnailImageUrl = draftEntity.thumbnailImgUrl
                result.summary = draftEntity.summary
                result.contentType = ContentType.fromCode(draftEntity.contentTypeId)
                result.isDraft = draftEntity.isDraft
                result.idempotencyKey = draftEntity.idempotencyKey
                result.lastModified = draftEntity.lastModified
                // A null or blank code gives a Language with its default id, so lang is always set
                // when a draft entity exists.
                result.lang = draftEntity.languageCode.let {
                    if (!it.isNullOrBlank()) {
                        Language().apply {
                            id = it ?: ""
                        }
                    } else {
                        Language()
                    }
                }
            }
            // Author
            result.author = Author().apply {
                val userHandle = draftWithKeywords.userHandle
                if (userHandle != null) {
                    authorHandle = userHandle.handleText
                    authorHandleId = userHandle.handleId
                    authorAboutMe = userHandle.aboutYou
                    authorName = userHandle.fullName
                    profilePhotoUrl = userHandle.profileImgUrl
                }
            }
            // Keywords
            val keywords = draftWithKeywords.keywords
            // Always produces a list, empty when the draft has no keywords, and a null keyword
            // name becomes "".
            result.keywords = ArrayList<Keyword>().also { list ->
                keywords?.forEach {
                    list.add(Keyword(it.name ?: "", it.keywordId, it.isVisible))
                }
            }
            // Unsplash
            result.coverPhotoAttribution = draftWithKeywords.unsplashAttribution
            return result
        }
    }
}
