/*
 * Runs the authentication flows as LiveData pipelines. Each flow pairs a MutableLiveData of
 * requests with a result built by switchMap, so setting a new request drops the previous
 * repository stream and observes the new one. Nothing reaches result observers until a request
 * value is set. Login requests enter through requestLogin, which picks the request stream by
 * AuthMethod. OTP verification and profile loading read the stored email token from
 * EncryptedSessionStore. Handle switch and handle change results are wrapped in Event.
 */
package app.auth.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.signup.model.SignupDomain
import app.content.model.AuthMethod
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.data.session.EncryptedSessionStore
import app.ui.events.Event
import app.ui.events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers

class AuthViewModel(app: Application, val repository: AuthRepository, private val analytics: AnalyticsTracker)
	: AndroidViewModel(app) {

	/**
	 * Mutable holder for the ids sent through handleSwitchRequests.
	 */
	class HandleIdPair(var userId: Int, var handleId: Int)

	fun setLoading(state: Boolean) {
		loadingState.value = state
	}

	fun loadProfile(): LiveData<out Resource<Any>> {
		// The !! throws when no email token is stored, so call this only after a token has been
		// saved.
		val authToken = EncryptedSessionStore.getInstance(getApplication()).emailToken!!
		return repository.observeFeed(authToken.userId, authToken.handleId)
	}

	//Sign in intermediate fetch existing start
	@JvmField val mailLoginRequests = MutableLiveData<SignupDomain>()
	val loginResult = mailLoginRequests.switchMap { repository.observeProfile(it) }
	//Sign in intermediate fetch existing end

	//Sign in Social Media Start
	val socialLoginRequests = MutableLiveData<SignupDomain>()
	val socialLoginResult = socialLoginRequests.switchMap { repository.fetchSettings(it) }
	//Sign in Social Media End

	//Verify OTP flow start
	val otpRequests = MutableLiveData<String>()
	/**
	 * Runs in viewModelScope on the IO dispatcher. A null request string falls back to the stored
	 * token's otpString.
	 */
	val otpResult = otpRequests.switchMap {
		liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
			val otpDto = EncryptedSessionStore.getInstance(getApplication()).emailToken
			// With no stored token, the flow emits SUCCESS with null data rather than an error.
			if (otpDto == null) {
				emit(Resource(ResourceStatus.SUCCESS, null, null, null, null))
			} else
				emitSource(repository.observeVerification(otpDto.userId, it ?: otpDto.otpString, otpDto.expiresOn, otpDto.handleId).map {
					Resource<Any>(it.status, it.data, it.message, it.errorCodeResponse, it.errorType)
				})
		}
	}

	//Verify OTP flow end

	@JvmField val signupRequests = MutableLiveData<Triple<String, String, String>>()
	/**
	 * Replaces the repository data with Unit, so observers see only the status and error details.
	 */
	@JvmField val signupResult = signupRequests.switchMap {
		repository.authenticateWithEmail(it.first, it.second, it.third).map { a ->
			Resource(a.status, Unit, a.message, a.errorCodeResponse, a.errorType)
		}
	}

	val loadingState = SingleLiveEvent<Boolean>()

	fun requestLogin(userDetails: SignupDomain, method: AuthMethod) {
		when (method) {
			AuthMethod.GOOGLE -> mailLoginRequests.value = userDetails
			AuthMethod.EMAIL -> socialLoginRequests.value = userDetails

			else -> TODO("Unknwon Login Method")
		}
	}

	val handleSwitchRequests = MutableLiveData<HandleIdPair>()
	var handleSwitchResult: LiveData<Event<Resource<Boolean>>> = handleSwitchRequests.switchMap {
		repository.checkPinAttempt(it.userId, it.handleId).map { a ->
			if (a.isSuccess) {
				// Logs the analytics event only for successful resources, once for each success
				// that passes through this map.
				analytics.logContentSelected("Logout", "Logout")
			}
			Event(a)
		}
	}

	/** Handle change requests: (email, new handle). */
	@JvmField val changeHandleRequests = MutableLiveData<Pair<String, String>>()
	/**
	 * The request pair is (email, new handle), passed to changeHandle in that order.
	 */
	val changeResult: LiveData<Event<Resource<Boolean>>> = changeHandleRequests.switchMap {
		repository.changeHandle(it.first, it.second).map { a -> Event(a) }
	}
}
