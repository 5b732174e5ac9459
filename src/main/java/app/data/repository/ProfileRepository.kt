package app.data.repository

import com.lorredex.database.domain.ContentWithKeywords
import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import app.data.resource.Resource
import app.graphql.model.UserAction
import app.profile.model.CurrentUserHandle
import app.profile.model.HandlePayload
import app.profile.model.ProfileDetails
import app.profile.model.ProfileType
import app.profile.model.User
import app.profile.model.UserStats
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Most calls return LiveData wrapping Resource, so results and failures both arrive through
 * observers.
 */
interface ProfileRepository {

    fun fetchActivities(
        userId: Int,
        actionId: Int,
        pageLength: Int,
        page: Int,
    ): LiveData<Resource<List<UserAction>>>

    fun isFollowingUser(
        handleId: String,
        userId: Int
    ): LiveData<Resource<Boolean>>

    fun getUserStats(
        userId: Int,
        profileType: ProfileType,
        authorId: Int
    ): LiveData<Resource<UserStats>>

    fun uploadProfileImage(
        amplify: TransferUtility,
        file: File,
        fileKey: String
    ): LiveData<Resource<String>>

    fun countUnread(user: User): LiveData<Resource<Int>>

    fun getProfile(
        userId: Int,
        authorId: String?
    ): LiveData<Resource<ProfileDetails>>

    fun submitReaction(
        action: Int,
        handleId: String,
        type: String,
        typeId: String,
    ): LiveData<Resource<Boolean>>

    /** Sets [pin] as the PIN of the user [userId] signs in with. */
    fun setPin(pin: String, userId: Int): LiveData<Resource<Boolean>>

    /**
     * GetSignedInUserUseCase wraps this flow and logs each emitted user.
     */
    fun observeSignedInUser(): Flow<User>

    fun getSignedInUser(): LiveData<User>

    /** Stores the edited profile on the device and sends it to the backend; SUCCESS or ERROR once sent. */
    fun saveProfile(user: User): LiveData<Resource<Any?>>

    fun getPreferences(): CurrentUserHandle

    /**
     * SyncUserUseCase stores the sync time only after this returns.
     */
    suspend fun syncUser()

    fun setFollowState(
        currentUserId: Int,
        userId: Int,
        follow: Boolean
    )

    fun checkUsername(
        username: String,
        currentHandleId: String
    ): LiveData<Resource<Boolean>>

    /**
     * These two return Resource directly rather than LiveData, so the result is ready when the
     * call returns.
     */
    fun getFollowers(followingId: Int, followDate: Long): Resource<List<HandlePayload>>

    fun getFollowing(followerId: Int, followDate: Long): Resource<List<HandlePayload>>

    /** The handle's library (the content it bookmarked), from [skip] on. */
    fun getContentFeed(handleId: String, skip: Int): LiveData<Resource<List<ContentWithKeywords>>>

    /** The content of the handle's library whose title holds [search]. */
    fun searchInLibrary(handleId: String, search: String): LiveData<Resource<List<ContentWithKeywords>>>

}
