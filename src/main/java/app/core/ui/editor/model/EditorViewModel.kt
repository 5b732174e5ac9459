package app.core.ui.editor.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.content.model2.DraftEntity
import app.content.ui.model.ContentType
import org.jsoup.Jsoup
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.draft.publish.DraftRepository
import app.editor.content2.ContentInput
import app.editor.content2.FetchContentInput
import app.editor.content2.SyncDraftWithRemoteUseCase
import app.ui.events.Event
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The general editor's state: the draft it edits, loaded by [contentRequest], and what is written
 * saved as that draft on the device, then pushed to the backend.
 */
class EditorViewModel(
    application: Application,
    private val draftRepository: DraftRepository,
    private val syncDraftWithRemoteUseCase: SyncDraftWithRemoteUseCase,
    private val database: MuuzzerDatabase
) : AndroidViewModel(application) {
    private var language: Language? = null
    private var draft: DraftWithKeywords? = null
    private val messages = MutableLiveData<String>()
    private val draftToSave = MutableLiveData<DraftWithKeywords>()

    /** The draft content the editor's HTML callback last handed on (DraftSaveListener). */
    @JvmField val inputLiveData = MutableLiveData<ContentInput>()

    /** The draft to load: its local id, the edit mode and the content type. */
    val contentRequest = MutableLiveData<FetchContentInput>()

    val contentResult: LiveData<Event<Resource<Content>>> = contentRequest.switchMap { request ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Event(Resource(ResourceStatus.LOADING, null)))
            draft = draftRepository.getDraft(request.contentId)
            emit(Event(draft?.let { Resource(ResourceStatus.SUCCESS, toContent(it)) } ?: Resource(ResourceStatus.ERROR, null)))
        }
    }

    /** Each save's outcome; a saved draft is then pushed to the backend. */
    val saveResult: LiveData<Event<Resource<Content>>> = draftToSave.switchMap { toSave ->
        draftRepository.saveDraft(toSave).map { resource ->
            val saved = resource.data
            if (saved != null) {
                draft = saved
                viewModelScope.launch { syncDraftWithRemoteUseCase(saved) }
            }
            Event(Resource(resource.status, saved?.let { toContent(it) }, resource.message, resource.errorCodeResponse, resource.errorType))
        }
    }

    fun setLanguage(language: Language?) {
        this.language = language
    }

    fun messages(): LiveData<String> = messages

    /** Saves [title] and [html] as a draft of [contentType]; nothing is saved when both are blank. */
    fun saveDraft(title: String, html: String, contentType: Int) {
        val plainText = Jsoup.parse(html).text()
        if (plainText.isBlank() && title.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            val handle = database.draftDao2.getPreferences()
            val entity = draft?.draftEntity ?: DraftEntity()
            entity.title = title
            entity.mainContent = html
            entity.plainTextContent = plainText
            entity.contentTypeId = contentType
            entity.languageCode = language?.id ?: entity.languageCode
            entity.lastModified = System.currentTimeMillis()
            entity.userHandleId = handle?.handleId ?: entity.userHandleId
            if (entity.idempotencyKey.isNullOrBlank()) entity.idempotencyKey = UUID.randomUUID().toString()
            draftToSave.postValue(DraftWithKeywords(entity, draft?.keywords, handle, draft?.unsplashAttribution))
        }
    }

    /** Drops the device's copy of the published content [remoteId] being edited. */
    fun cancelLiveEdit(remoteId: Int) {
        viewModelScope.launch(Dispatchers.IO) { database.draftDao.deleteDraft(remoteId) }
    }

    private fun toContent(draft: DraftWithKeywords) = Content().apply {
        draft.draftEntity?.let {
            localId = it.draftId
            remoteId = it.remoteId
            title = it.title ?: ""
            mainContent = it.mainContent ?: ""
            plainTextContent = it.plainTextContent ?: ""
            contentType = ContentType.fromCode(it.contentTypeId)
            idempotencyKey = it.idempotencyKey
            lastModified = it.lastModified
            isDraft = it.isDraft
            lang = language
        }
    }
}
