package app.ui.authoronboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.content.model.Keyword2
import app.content.model.UserProfileRequest
import app.content.model.UserRole
import app.data.repository.ProfileRepository
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.editor.keyword.KeywordEntity
import app.graphql.SaveUserProfileMutation
import app.profile.model.CurrentUserHandle
import app.profile.model.ProfileType
import app.profile.model.User
import app.ui.events.Event
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.lorredex.domain.content.Keyword
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The author onboarding's state, shared by its host and its steps: the signed-in user, into which
 * each step's input (full name, about text, favourite keywords) is written, and the saving of it
 * to the profile (SaveUserProfileMutation).
 */
class AuthorOnBoardViewModel(
    private val profileRepository: ProfileRepository,
    private val apolloClient: ApolloClient
) : ViewModel() {

    /**
     * The signed-in user as the onboarding starts; the host keeps it as its currentUser, the same
     * object the steps fill, so later changes on the device don't replace what was typed.
     */
    val parentData: LiveData<User> = liveData { emit(profileRepository.observeSignedInUser().first()) }

    /** The signed-in user's handle, which the about step shows. */
    @JvmField
    val userData: LiveData<CurrentUserHandle?> = parentData.map { it?.userHandle }

    fun userData() = userData

    /** The signed-in user with the keywords kept so far, which the keywords step shows. */
    fun keywordsData(): LiveData<User> = parentData

    /** LOADING, then SUCCESS or ERROR, for each save. */
    val resultEvents = MutableLiveData<Event<Resource<Int>>>()

    /** Stores a user on the device (their type among what the editor tab reads), as the profile has it. */
    val userSaver = UserSaver { profileRepository.saveProfile(it) }

    private val user: User? get() = parentData.value

    fun setName(name: String) {
        user?.userHandle?.fullName = name
    }

    fun setAbout(about: String) {
        user?.userHandle?.aboutYou = about
    }

    fun setKeywords(keywords: List<Keyword>) {
        user?.keywords = keywords.map { KeywordEntity(it.keywordId, it.name) }
    }

    /** Saves the user as the steps left it. */
    fun save() {
        user?.let { save(it) }
    }

    /** Sends the last save again. */
    fun retry() = save()

    private fun save(user: User) {
        resultEvents.value = Event(Resource(ResourceStatus.LOADING, null))
        val handle = user.userHandle
        val request = UserProfileRequest(user.userEntity.userId.toString(), handle.handleId.toString(),
            Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(handle.aboutYou),
            Input.fromNullable(handle.website), Input.fromNullable(handle.fullName),
            Input.fromNullable(if (handle.userType is ProfileType.ProfileType25) UserRole.WRITER else null),
            Input.fromNullable(user.keywords.map { Keyword2(Input.fromNullable(it.keywordId.toString()), it.name.orEmpty()) }),
            Input.absent(), Input.absent(), Input.fromNullable(handle.instaHandle))
        viewModelScope.launch {
            val result = try {
                val response = apolloClient.mutate(SaveUserProfileMutation(Input.fromNullable(request))).await()
                if (response.hasErrors()) Resource(ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message)
                else Resource(ResourceStatus.SUCCESS, (response.data as SaveUserProfileMutation.SaveUserProfileData?)?.editProfile)
            } catch (e: Exception) {
                Resource(ResourceStatus.ERROR, null, e.message, null, ResourceStatus.NETWORK_ERROR)
            }
            resultEvents.value = Event(result)
        }
    }

    /** Saves a user to the profile. */
    fun interface UserSaver {
        fun save(user: User)
    }
}
