/*
 * Runs the profile screens' GraphQL queries and mutations on one Apollo client that has no
 * normalized cache. fetch blocks on each response, and resourceOf turns the response into a
 * Resource. Screen reads are wrapped by load into a LiveData that emits LOADING and then the
 * result on the IO dispatcher. The follower and following lists and syncUser block their caller
 * directly. Backend records are mapped into the app's models: action types through the actionTypes
 * table, content types by an id search, and points by user type. Work that must outlive a screen
 * goes to WorkManager, and saveProfile reports that work's state as a Resource.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.work.WorkInfo
import com.lorredex.apis.workers.EditProfileWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.competition.fragment.UserProfileFrag
import app.content.dao.DraftDao2
import app.content.dao.ProfileDao
import app.content.model.ReactionType
import app.content.model.UserRole
import app.content.model2.UserLevel
import app.content.ui.AppExecutors
import app.content.ui.GlobalObjectsManager
import app.data.resource.CacheKeyResolver
import app.data.resource.CacheType
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.feedback.ui.ApolloClientFactory
import app.graphql.FollowerListQuery
import app.graphql.GetFollowingListQuery
import app.graphql.GetUserBookMarksQuery
import app.graphql.model.mapper.ContentMappers
import com.lorredex.database.domain.ContentWithKeywords
import app.graphql.GetUserProfileQuery
import app.graphql.GiveFeedBackMutation
import app.graphql.SetPinMutation
import app.graphql.SyncSelfProfileQuery
import app.graphql.UserActionsQuery
import app.graphql.UserStatsQuery
import app.graphql.model.UserAction
import app.graphql.model.mapper.ContentOwnerMapper
import app.graphql.model.mapper.ContentTypeMapper
import app.profile.model.CurrentUserHandle
import app.profile.model.CurrentUserHandlePartial
import app.profile.model.HandlePayload
import app.profile.model.ProfileDetails
import app.profile.model.ProfileType
import app.profile.model.User
import app.profile.model.UserProfile
import app.profile.model.UserStats
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.apis.workers.FollowWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.domain.content.AppreciatonSummary
import com.lorredex.ui.common.WonderquilApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import java.io.File
import java.time.Instant

/**
 * The profile repository: the signed-in user from the database, everything else from the backend.
 * Follows go through FollowWorker; an edited profile is stored here and pushed by
 * EditProfileWorker.
 */
class UserRepositoryImpl(
    database: MuuzzerDatabase,
    clientBuilder: OkHttpClient.Builder,
    sqlHelper: ApolloSqlHelper,
    @JvmField val delegate: DraftDao2,
    private val profileDao: ProfileDao,
    private val appExecutors: AppExecutors
) : ApolloClientFactory(), ProfileRepository {

    // No normalized cache: counts and lists must show the backend's state after a follow or an edit.
    private val apolloClient = createApolloClient(CacheType.NONE, clientBuilder.build(), sqlHelper, CacheKeyResolver())

    /**
     * Blocks the calling thread until the call's first response arrives, so it must run off the
     * main thread. A transport failure is rethrown from here as an exception, for the caller or
     * resourceOf's catch to handle.
     */
    private fun <D> fetch(call: ApolloCall<D>): Response<D> = Rx2Apollo.from(call).blockingFirst()

    /** A response as a resource: its mapped data, or ERROR with the first error's text and attributes. */
    private fun <T> resourceOf(call: ApolloCall<*>, map: (Any) -> T): Resource<T> = try {
        // Mapping runs inside the try as well, so a bad cast or an unparseable timestamp inside
        // map is reported like a transport failure: ERROR with NETWORK_ERROR.
        val response = fetch(call)
        val data = response.data
        // Success needs both data and no errors, so a partial response carrying data and errors is
        // an ERROR. When errors is null too, the ERROR has no message or attributes but is still
        // marked API_SERVER_ERROR.
        if (data != null && !response.hasErrors()) Resource(ResourceStatus.SUCCESS, map(data))
        else response.errors?.firstOrNull().let { Resource(ResourceStatus.ERROR, null, it?.message, @Suppress("UNCHECKED_CAST") (it?.customAttributes as Map<String, Any>?), ResourceStatus.API_SERVER_ERROR) }
    } catch (e: Exception) {
        Resource(ResourceStatus.ERROR, null, e.message, null, ResourceStatus.NETWORK_ERROR)
    }

    /** LOADING, then the call's resource, computed off the main thread. */
    private fun <T> load(call: () -> ApolloCall<*>, map: (Any) -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        // LOADING goes out before the blocking fetch starts, so screens can show progress. The
        // builder block starts once the LiveData has an active observer.
        emit(Resource(ResourceStatus.LOADING, null))
        // call() is evaluated here, before resourceOf's try is entered, so anything it throws is
        // not turned into an ERROR resource. An example is a non-numeric handle id.
        emit(resourceOf(call(), map))
    }

    // The action type ids the screens use, by the backend's action type.
    private val actionTypes = mapOf(
        56 to ReactionType.COMMENTS, 57 to ReactionType.LIKE, 58 to ReactionType.IDEA,
        59 to ReactionType.INSPIRATIONAL, 60 to ReactionType.CREATIVITY, 61 to ReactionType.AGREE,
        62 to ReactionType.MESMERIZING, 63 to ReactionType.NOTIFICATIONS, 64 to ReactionType.APPRECIATIONS
    )

    /**
     * Reverse lookup of actionTypes by a linear scan over its nine entries: LIKE gives 57, and
     * null or an unmapped type gives null.
     */
    private fun actionId(type: ReactionType?): Int? = actionTypes.entries.firstOrNull { it.value == type }?.key

    /**
     * actionType must be a key of actionTypes (56 to 64); getValue throws NoSuchElementException
     * for any other id, before the query is built. start and limit are passed to the backend as
     * given.
     */
    override fun fetchActivities(handleId: Int, actionType: Int, start: Int, limit: Int): LiveData<Resource<List<UserAction>>> =
        load({ apolloClient.query(UserActionsQuery(handleId, start, limit, actionTypes.getValue(actionType))) }) { data ->
            (data as UserActionsQuery.Data).userActions.map {
                // The content type by its id in the bundled content types.
                val typeId = (75..82).firstOrNull { id -> ContentTypeMapper().fromTypeId(id) == it.contentType }
                // The action type falls back to 0 when it has no id, while the sub-action type
                // stays null. If none of the ids 75 to 82 matches, the content type passed is
                // null. The timestamp must be an ISO-8601 instant and is stored as epoch
                // milliseconds.
                UserAction(
                    it.id.toInt(), actionId(it.actionType) ?: 0, actionId(it.subActionType),
                    ContentOwnerMapper.toDomainModel(it.actionInitiatorHandle.fragments.userHandleCommon),
                    ContentOwnerMapper.toDomainModel(it.contentOwnerHandle.fragments.userHandleCommon),
                    typeId?.let(GlobalObjectsManager::getContentType), it.contentId, it.actionText,
                    Instant.parse(it.timestamp).toEpochMilli()
                )
            }
        }

    /**
     * handleId is parsed with toInt, so it must be numeric. The query's first argument is true
     * here whatever the profile type, whereas getUserStats passes true only for ProfileType11.
     */
    override fun isFollowingUser(handleId: String, userId: Int): LiveData<Resource<Boolean>> =
        load({ apolloClient.query(UserStatsQuery(true, handleId.toInt(), Input.fromNullable(userId))) }) { (it as UserStatsQuery.Data).userStats.amFollowing }

    /**
     * The five published counts default to 0 when the backend sends null. Comments, follower and
     * following counts and amFollowing are passed on as received.
     */
    override fun getUserStats(userId: Int, profileType: ProfileType, authorId: Int): LiveData<Resource<UserStats>> =
        load({ apolloClient.query(UserStatsQuery(profileType is ProfileType.ProfileType11, authorId, Input.fromNullable(userId))) }) {
            val stats = (it as UserStatsQuery.Data).userStats
            val appreciation = stats.numAppreciations.fragments.appreciation
            UserStats(
                stats.numThoughtsPublished ?: 0, stats.numPoemsPublished ?: 0, stats.numNanoTalesPublished ?: 0,
                stats.numImosPublished ?: 0, stats.numStoriesPublished ?: 0,
                AppreciatonSummary(appreciation.likes, appreciation.creativity, appreciation.idea, appreciation.agree,
                    appreciation.inspiration, appreciation.mesmerizing),
                stats.numComments, stats.numFollowersCount, stats.numFollowingCount, stats.amFollowing
            )
        }

    /** Uploads the file under fileKey to the configured bucket; UPLOADING carries the percentage done. */
    override fun uploadProfileImage(amplify: TransferUtility, file: File, fileKey: String): LiveData<Resource<String>> {
        // Starts at LOADING, and the listener's callbacks replace it later. postValue is used
        // because those callbacks need not run on the main thread. It merges values posted in
        // quick succession, so an observer may not see every percentage.
        val result = MutableLiveData<Resource<String>>(Resource(ResourceStatus.LOADING, null))
        amplify.upload(fileKey, file).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                when (state) {
                    // SUCCESS carries fileKey, the key the file was stored under. States other
                    // than COMPLETED, FAILED and CANCELED leave the value unchanged.
                    TransferState.COMPLETED -> result.postValue(Resource(ResourceStatus.SUCCESS, fileKey))
                    TransferState.FAILED, TransferState.CANCELED -> result.postValue(Resource(ResourceStatus.ERROR, null))
                    else -> Unit
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // An integer percentage, multiplied before dividing: 512 of 2048 bytes gives 51200
                // / 2048 = 25, sent as "25". The bytesTotal check skips the division while the
                // total is still 0.
                if (bytesTotal > 0) result.postValue(Resource(ResourceStatus.UPLOADING, (bytesCurrent * 100 / bytesTotal).toString()))
            }

            override fun onError(id: Int, ex: Exception) {
                // Unlike the FAILED and CANCELED case, this ERROR carries the exception's message.
                result.postValue(Resource(ResourceStatus.ERROR, null, ex.message))
            }
        })
        return result
    }

    /** The backend has no count of unread items for a user. */
    override fun countUnread(user: User): LiveData<Resource<Int>> =
        MutableLiveData(Resource(ResourceStatus.ERROR, null, "unread counts are not served"))

    override fun getProfile(userId: Int, authorId: String?): LiveData<Resource<ProfileDetails>> =
        load({ apolloClient.query(GetUserProfileQuery(userId, Input.fromNullable(authorId))) }) { data ->
            val handle = (data as GetUserProfileQuery.Data).getUserProfile
            // frag is null when the handle has no profile. Then avatarUrl, location, website and
            // headline stay null, and no keywords are added.
            val frag: UserProfileFrag? = handle.userProfile?.fragments?.userProfileFrag
            // Missing stats give an empty list, so both point totals below come out as 0.
            val points = handle.userStats?.userPointsPerType.orEmpty()
            ProfileDetails().apply {
                // The fields are read by the screens as the user_handle table stores them.
                profile = UserProfile().apply {
                    this.userId = handle.handleId
                    bio = handle.handleText
                    name = handle.profilePicUrl
                    avatarUrl = frag?.fullname
                    // Any role other than WRITER gives ProfileType11.
                    type = if (handle.userType == UserRole.WRITER) ProfileType.ProfileType25() else ProfileType.ProfileType11()
                    location = frag?.aboutYou
                    website = frag?.website
                    headline = frag?.instaHandle
                    createdAt = handle.publicHandleId
                    coverImage = UserLevel().apply {
                        // Sums totalPoints per user type: entries (11, 40), (11, 10) and (25, 5)
                        // give patronPoints 50 and writerPoints 5.
                        patronPoints = points.filter { it.userType == 11 }.sumOf { it.totalPoints }
                        writerPoints = points.filter { it.userType == 25 }.sumOf { it.totalPoints }
                    }
                }
                // Keywords are appended through KeywordMapper to the list ProfileDetails already
                // holds.
                frag?.userKeywords?.mapTo(keywords, KeywordMapper)
            }
        }

    /**
     * A null logUserFeedback reads as false.
     */
    override fun submitReaction(action: Int, handleId: String, type: String, typeId: String): LiveData<Resource<Boolean>> =
        load({ apolloClient.mutate(GiveFeedBackMutation(action, Input.fromNullable(handleId), type, typeId)) }) {
            (it as GiveFeedBackMutation.GiveFeedBackData).logUserFeedback ?: false
        }

    /**
     * A null createPin reads as false.
     */
    override fun setPin(pin: String, userId: Int): LiveData<Resource<Boolean>> =
        load({ apolloClient.mutate(SetPinMutation(pin, userId)) }) { (it as SetPinMutation.SetPinData).createPin ?: false }

    /**
     * Read straight from DraftDao2; the backend is not asked.
     */
    override fun observeSignedInUser(): Flow<User> = delegate.observeSignedInUser()

    override fun getSignedInUser(): LiveData<User> = delegate.getSignedInUser()

    /** The profile is stored where EditProfileWorker reads it, then the worker sends it; the work's end is the result. */
    override fun saveProfile(user: User): LiveData<Resource<Any?>> {
        // The request is built first so that its id exists before enqueueing, and the returned
        // LiveData can watch it at once.
        val request = OneTimeWorkRequest.Builder(EditProfileWorker::class.java).build()
        val workManager = WorkManager.getInstance(WonderquilApplication.applicationContext)
        // Both inserts and the enqueue run in this order on the disk executor, so the worker is
        // queued only once the profile rows are written. If an insert throws, nothing is enqueued.
        appExecutors.diskIO.execute {
            delegate.insertDraftKeyword(user.userEntity)
            delegate.insertDraftEntry(user.userHandle)
            workManager.enqueue(request)
        }
        // Until the work is enqueued its WorkInfo is null, which maps to LOADING. ENQUEUED,
        // RUNNING and BLOCKED also map to LOADING.
        return workManager.getWorkInfoByIdLiveData(request.id).map {
            when (it?.state) {
                // SUCCESS carries the user passed in, not anything the worker outputs.
                WorkInfo.State.SUCCEEDED -> Resource(ResourceStatus.SUCCESS, user)
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Resource(ResourceStatus.ERROR, null)
                else -> Resource(ResourceStatus.LOADING, null)
            }
        }
    }

    /**
     * With no stored handle, an empty CurrentUserHandle is returned instead of null.
     */
    override fun getPreferences(): CurrentUserHandle = delegate.getPreferences() ?: CurrentUserHandle()

    /** Stores the signed-in handle as the backend has it; the stored picture and public id are kept. */
    override suspend fun syncUser() {
        // The blocking fetch runs on the coroutine's current thread, and transport failures
        // propagate to the caller.
        val response = fetch(apolloClient.query(SyncSelfProfileQuery()))
        // Missing data or a missing self profile throws IllegalStateException with the first
        // error's message, or "no profile" when there is no error.
        val self = (response.data as SyncSelfProfileQuery.SyncSelfProfileData?)?.getSelfUserProfile ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "no profile")
        val type = if (self.userType == UserRole.WRITER) ProfileType.ProfileType25() else ProfileType.ProfileType11()
        val profile = self.userProfile
        val updated = delegate.updateDraft(CurrentUserHandlePartial(self.handleId, profile?.fullname, profile?.aboutYou,
            self.handleText, profile?.website, profile?.instaHandle, type))
        // An update count of 0 is taken to mean no stored row. Only then is a full entry inserted,
        // so an existing row keeps the columns the partial does not set.
        if (updated == 0) {
            delegate.insertDraftEntry(CurrentUserHandle(self.handleId, self.handleText, null, self.publicHandleId,
                profile?.fullname, type, profile?.aboutYou, profile?.instaHandle, profile?.website))
        }
    }

    override fun setFollowState(currentUserId: Int, userId: Int, follow: Boolean) {
        // Each call enqueues a new request, and nothing merges or replaces earlier follow work for
        // the same pair. The caller gets no result back.
        val request = OneTimeWorkRequest.Builder(FollowWorker::class.java)
            .setInputData(workDataOf(
                "com.muuzzer_wq.android.apps.readers_writers.community.handleId" to currentUserId,
                "com.muuzzer_wq.android.apps.readers_writers.community.handleId_other" to userId,
                "com.muuzzer_wq.android.apps.readers_writers.community.should_follow" to follow
            ))
            .build()
        WorkManager.getInstance(WonderquilApplication.applicationContext).enqueue(request)
    }

    /** The backend has no check of a handle's availability; a taken handle fails the save instead. */
    override fun checkUsername(username: String, currentHandleId: String): LiveData<Resource<Boolean>> =
        MutableLiveData(Resource(ResourceStatus.ERROR, null, "handle checks are not served"))

    /** A page of the signed-in user's followers added before lastAdded (epoch millis; 0 for the newest). */
    override fun getFollowers(pageSize: Int, lastAdded: Long): Resource<List<HandlePayload>> =
        resourceOf(apolloClient.query(FollowerListQuery(Input.fromNullable(lastAdded.toString()), Input.fromNullable(pageSize)))) { data ->
            (data as FollowerListQuery.Data).userStats.followers.orEmpty().map { payload(it.handleId, it.handleText, it.profilePicUrl, it.fullName, it.dateAdded) }
        }

    /**
     * Works like getFollowers, for the handles the user follows. resourceOf is called directly, so
     * the fetch blocks the caller's thread. lastAdded is sent as text (0 as "0"), and a missing
     * list becomes an empty one.
     */
    override fun getFollowing(pageSize: Int, lastAdded: Long): Resource<List<HandlePayload>> =
        resourceOf(apolloClient.query(GetFollowingListQuery(Input.fromNullable(lastAdded.toString()), Input.fromNullable(pageSize)))) { data ->
            (data as GetFollowingListQuery.Data).userStats.following.orEmpty().map { payload(it.handleId, it.handleText, it.profilePicUrl, it.fullName, it.dateAdded) }
        }

    /**
     * Keeps every item of the one page that starts at skip.
     */
    override fun getContentFeed(handleId: String, skip: Int) = library(handleId, skip) { true }

    /**
     * Each page is requested with skip equal to the items gathered so far. Pages of 15, 15 and 7
     * are requested at skips 0, 15 and 30, and the short page ends the loop. A total that is an
     * exact multiple of 15 costs one more request, which returns an empty page.
     */
    override fun searchInLibrary(handleId: String, search: String) =
        load({ libraryPage(handleId, 0) }) { first ->
            // Every page is read, so a match beyond the first is found too.
            var page = libraryItems(first)
            val found = page.toMutableList()
            while (page.size >= LIBRARY_PAGE) {
                val next = fetch(libraryPage(handleId, found.size))
                // These later fetches run inside map, so inside resourceOf's try. A thrown error
                // ends the search as ERROR with NETWORK_ERROR and no partial results.
                page = libraryItems(next.data ?: throw IllegalStateException(next.errors?.firstOrNull()?.message ?: "no bookmarks"))
                found += page
            }
            // Items with a null title never match, and an empty search string matches every titled
            // item.
            found.filter { it.contentEntity.title?.contains(search, ignoreCase = true) == true }
        }

    private fun library(handleId: String, skip: Int, keep: (ContentWithKeywords) -> Boolean) =
        load({ libraryPage(handleId, skip) }) { libraryItems(it).filter(keep) }

    /**
     * handleId must be numeric, and the third variable is left absent from the request.
     */
    private fun libraryPage(handleId: String, skip: Int) =
        apolloClient.query(GetUserBookMarksQuery(skip, LIBRARY_PAGE, Input.absent(), handleId.toInt()))

    /**
     * Only the filtered list is used, each entry mapped from its content summary.
     */
    private fun libraryItems(data: Any) = (data as GetUserBookMarksQuery.Data).userBookMarks.filtered
        .map { ContentMappers.toContentWithKeywords(it.fragments.contentSummary) }

    /**
     * This is both the page size requested and the threshold searchInLibrary uses to tell a full
     * page, so the two change together.
     */
    private companion object { const val LIBRARY_PAGE = 15 }

    /**
     * Fills the same UserProfile fields as getProfile: the picture into name and the full name
     * into avatarUrl. added is parsed as an ISO-8601 instant into epoch milliseconds.
     */
    private fun payload(handleId: Int, handleText: String, picture: String?, fullName: String?, added: String) =
        HandlePayload(UserProfile().apply {
            userId = handleId
            bio = handleText
            name = picture
            avatarUrl = fullName
        }, Instant.parse(added).toEpochMilli())
}
