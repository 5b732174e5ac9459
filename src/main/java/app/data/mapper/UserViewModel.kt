package app.data.mapper

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.install.InstallState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import app.analytics.tracking.AnalyticsTracker
import app.data.factory.SyncStalenessCheck
import app.data.factory.SyncUserUseCase
import app.data.repository.ProfileRepository
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.deeplink.DynamicLinkCreator
import app.storage.KeyValueStore
import app.intent.feed.IntentChannel
import app.points.EventLogger
import app.profile.model.HandlePayload
import app.profile.model.ProfileType.ProfileType11
import app.profile.model.ProfileType.ProfileType25
import app.profile.model.User
import app.content.ui.GlobalObjectsManager
import app.ui.events.Event
import app.ui.events.SingleLiveEvent
import i.y.e6.user.CloudStorageDelegate
import i.y.e6.user.repo.UserRepository
import com.onesignal.OneSignal
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.RandomStringUtils
import timber.log.Timber

class UserViewModel(application: Application, val userRepository: UserRepository,
    val syncStalenessCheck: SyncStalenessCheck,
    val syncUserUseCase: SyncUserUseCase,
    val profileRepository: ProfileRepository, private val intentChannel: IntentChannel,
    val crashlytics: FirebaseCrashlytics,
    val dynamicLinkCreator: DynamicLinkCreator,
    val keyValueStore: KeyValueStore
) : AndroidViewModel(application), IntentChannel by intentChannel, UserRepository by userRepository {

    val liveUser = profileRepository.getSignedInUser()

    /** The signed-in user's handle as stored, once (the deep links, bookmarks and activity screens wait on it). */
    fun getCurrentUser() = currentUserHandle()

    /** The screen to open once the user has logged in, as a deep link asks. */
    @JvmField val loginRedirect = LoginRedirect()

    /** The signed-in user's picture, shown on the profile tab. */
    val profileAvatar = liveUser.map { it.userHandle.profileImgUrl }

    /** What the remote settings say of app updates, for the home screen's update prompt. */
    fun checkAppUpdate() = keyValueStore.getString("app_update_info")

    val userTrigger = MutableLiveData<User>()

    /** A user changed on this device (a reader who enters a competition becomes an author). */
    val userData = UserChange()

    /** Each change set through [userData], as an event. */
    val authorStatus = userData.changes.map { Event(it) }

    // the resource is passed on without its data
    val unreadCount = userTrigger.switchMap { user ->
        profileRepository.countUnread(user).map {
            // Status, message, errors and previous status are kept, but both data slots are null,
            // so observers can only react to the outcome.
            Event(Resource<Any>(it.status, null, it.message, it.errorCodeResponse, it.errorType))
        }
    }

    val profileRequest = MutableLiveData<Pair<Int, String>>()

    val profile = profileRequest.switchMap { (type, reference) ->
        profileRepository.getProfile(type, reference).map {
            Event(Resource(it.status, it.data, it.message, it.errorCodeResponse, it.errorType))
        }
    }


    val followRequest = SingleLiveEvent<ToFollowData>()

    val followResult = followRequest.switchMap { (fromHandleId, handleId, onOff) ->
        val result = MutableLiveData<Event<Resource<Any>>>()
        profileRepository.setFollowState(fromHandleId, handleId, onOff)
        // Set synchronously right after the repository call, so observers see SUCCESS as soon as
        // the request is posted; no outcome from setFollowState is checked.
        result.value = Event(Resource(ResourceStatus.SUCCESS, null, null, null, null))

        // Following and unfollowing log different points event ids.
        val event = if(onOff) 273 else 277

        EventLogger.getInstance(this.getApplication()).logPointsEvent(event, 11, 0)

        result
    }


    val followListRequest = MutableLiveData<Triple<Int, Long, Int>>()

    var followListResult = followListRequest.switchMap { (reference, lastFetchTime, relation) ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // LOADING carries an empty list rather than null, so list observers can render before
            // the result arrives.
            emit(Event(Resource(ResourceStatus.LOADING, emptyList<HandlePayload>(), null, null, null)))
            // Relation 1 loads followers, 2 loads following (the list screen's modes); any other value throws after LOADING
            // has already been emitted.
            val result = when(relation) {
                1 -> profileRepository.getFollowers(reference, lastFetchTime)
                2 -> profileRepository.getFollowing(reference, lastFetchTime)
                else -> throw NotImplementedError()
            }

            emit(Event(result))
        }
    }

    val statsRequest = MutableLiveData<StatsInput>()

    val stats = statsRequest.switchMap { (type, reference, hid) ->
        profileRepository.getUserStats(type, reference, hid).map { Event(it) }
    }

    val actionsRequest = MutableLiveData<ActionsInput>()

    val actions = actionsRequest.switchMap { (type, reference, page, size) ->
        profileRepository.fetchActivities(type, reference, page, size).map { Event(it) }
    }

    val searchRequest = MutableLiveData<Pair<String, String>>()

    val searchResult = searchRequest.switchMap { (hid, search) ->
        profileRepository.searchInLibrary(hid, search).map { Event(it) }
    }

    val feedRequest = MutableLiveData<Pair<String, Int>>()

    val feedResult = feedRequest.switchMap { (hid, skip) ->
        profileRepository.getContentFeed(hid, skip).map { Event(it) }
    }

    val feedbackRequest = MutableLiveData<FeedbackInput>()

    val feedbackResult = feedbackRequest.switchMap { (handleId, title, feedback, details) ->
        profileRepository.submitReaction(
            handleId, title, feedback, details
        ).map { Event(it) }
    }

    /** The PIN and the user id it is for (PinResultObserver), and the saving's result (CreatePinActivity). */
    val pinRequest = MutableLiveData<Pair<String, Int>>()

    val pinSet = pinRequest.switchMap { (pin, userId) ->
        profileRepository.setPin(pin, userId).map { Event(it) }
    }

    /**
     * Every call returns a new LiveData that emits the preferences once.
     */
    fun currentUserHandle() = liveData(context = viewModelScope.coroutineContext+Dispatchers.IO) {
        emit(profileRepository.getPreferences())
    }

    /** Resolves the comma separated language codes and stores the known languages in the preferences **/
    fun getReadingLanguageList() = liveData(context = viewModelScope.coroutineContext + Dispatchers.IO) {
        emitSource(
            keyValueStore.getString("available_reading_languages").map { value ->
                val codes = value.split(",").map { it.trim() }
                val languageMap = GlobalObjectsManager.getLanguages(getApplication())
                // Unknown codes map to null and stay in the emitted list, so its positions match
                // the configured codes.
                val languages = codes.map { languageMap[it] }
                val context: Application = getApplication()
                // Only the resolved languages are persisted. The event still carries the nulls.
                val available = languages.filterNotNull()
                // Readers must use this exact file name and key. Mode 0 is private, and apply()
                // writes asynchronously.
                val editor = context.getSharedPreferences("langauges_pref", 0).edit()
                editor.putString("languages_content_available_in", Gson().toJson(available))
                editor.apply()
                Event(languages)
            }
        )
    }

    /** uploads profile picture under typeId **/
    val uploadRequest = MutableLiveData<Pair<Int, String>>()

    val uploadResult = uploadRequest.switchMap { (typeEntityId, imagePath) ->
        liveData(context = viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Event(Resource(ResourceStatus.LOADING, "", null, null, null)))
            // key => random prefix followed by the entity id, so the url is hard to guess
            val key = "${RandomStringUtils.random(16, 0, 0, true, false, null, SecureRandom())}-${typeEntityId}"
            val context = getApplication<Application>()
            // The image is downscaled to at most 500x500 and re-encoded as WEBP at quality 50
            // before upload.
            val file = Compressor.compress(context, File(imagePath)) {
                default(500, 500, Bitmap.CompressFormat.WEBP, 50)
            }
            val storage = CloudStorageDelegate.getInstance(context)
            val transferUtility = storage.getTransferUtility()
            // Without a transfer utility, nothing is uploaded and a single ERROR is emitted.
            if (transferUtility != null) {
                val resultData = profileRepository.uploadProfileImage(transferUtility, file, key)
                emitSource(
                    resultData.map {
                        Timber.d("[uploadProfilePicture] ==> [map] ==> $it")
                        when (it.status) {
                            // Progress is forwarded as the string form of the repository's data.
                            ResourceStatus.UPLOADING -> Event(Resource(ResourceStatus.UPLOADING, "${it.data}", null, null, null))
                            ResourceStatus.SUCCESS -> {
                                // The public URL is built from the bucket and the same key used
                                // for the upload. If building it fails, SUCCESS is still emitted
                                // with a null path.
                                val onlinePath: String? = try {
                                    storage.getS3Client()!!.getUrl(
                                        context.getString(R.string.aws_bucket_name_profile_avatar),
                                        key
                                    ).toString()
                                } catch (e: Exception) {
                                    null
                                }
                                Event(Resource(ResourceStatus.SUCCESS, onlinePath, null, null, null))
                            }
                            else -> Event(Resource(ResourceStatus.ERROR, null, null, null, null))
                        }
                    }
                )
            } else {
                emit(Event(Resource(ResourceStatus.ERROR, null, null, null, null)))
            }
        }
    }

    /** The same upload under the names the profile editor gives it. */
    val avatarUploadRequest get() = uploadRequest
    val avatarUploadResult get() = uploadResult

    /** The signed-in user, as the profile editor fills its form from it. */
    val userState get() = liveUser

    /** An edited profile to save; the result arrives in [profileResult] (LOADING, then SUCCESS or ERROR). */
    val saveRequest = MutableLiveData<User>()
    val profileResult = saveRequest.switchMap { user -> profileRepository.saveProfile(user).map { Event(it) } }

    /**Holds Uri of profile picture selected by the user*/
    val uploadUri = MutableLiveData<Event<Resource<Uri>>>()

    /** The profile's share link, as GetProfileShareLinkCoroutine makes it. */
    val shareLinkLiveData = MutableLiveData<Event<Resource<Uri?>>>()
    val shareLink get() = shareLinkLiveData

    companion object {
        /** Asks for the profile's share link; it arrives in [shareLink]. */
        fun profileShareLinkCoroutine(viewModel: UserViewModel, userId: String, title: String, description: String, imageUrl: String?) =
            GetProfileShareLinkCoroutine(viewModel, userId, title, description, imageUrl)()
    }


    val installState = MutableLiveData<InstallState>()


    fun setupAnalyticsAndPush(user: User, tracker: AnalyticsTracker) {
        // This is fire-and-forget on IO and is cancelled together with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            val context: Application =  getApplication()

            val userType = when(user.userHandle.userType) {
              is ProfileType11 -> context.getString(R.string.user_type_patron)
              is ProfileType25 -> context.getString(R.string.user_type_writer)
            }

            // Crash reports are keyed by the handle text, not the numeric handle id.
            crashlytics.setUserId(user.userHandle.handleText)

            tracker.identifyUser(user)

            user.userHandle.userType?.apply {
                val type = when (this) {
                    is ProfileType11 -> context.getString(R.string.user_type_patron)
                    is ProfileType25 -> context.getString(R.string.user_type_writer)
                }

                tracker.setUserType(type)
            }


            tracker.updateUserProfile(user)

            OneSignal.setExternalUserId(user.userHandle.handleId.toString(), null, null)
            OneSignal.sendTag("user_type", userType)


        }
    }
}
