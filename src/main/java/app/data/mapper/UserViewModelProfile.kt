package app.data.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.model.CurrentUserHandle

/*
 * The names the profile screens give the requests and results of UserViewModel: each is the view
 * model's own member.
 */
val UserViewModel.profileState: LiveData<CurrentUserHandle> get() = currentUserHandle()
val UserViewModel.profileDetails get() = profile
@Suppress("UNCHECKED_CAST")
val UserViewModel.handleIdInput get() = profileRequest as MutableLiveData<Pair<Int, String?>>
val UserViewModel.statsInput get() = statsRequest
val UserViewModel.profileData get() = stats
val UserViewModel.followState get() = followResult
val UserViewModel.toFollow get() = followRequest

/* The own-profile screen's names: the signed-in user, the stats results and the handle sync. */
fun UserViewModel.loadProfile() = liveUser
fun UserViewModel.userLiveData() = liveUser
val UserViewModel.profileEvents get() = stats
val UserViewModel.syncSelfUserHandleUseCase get() = syncStalenessCheck
val UserViewModel.saveSelfUserHandleUseCase get() = syncUserUseCase

/** Syncs the signed-in user's handle from the backend when the last sync is stale. */
suspend fun UserViewModel.syncSelfUserHandle() = SyncSelfUserHandleCoroutine(this)()
