package app

import android.app.Application
import android.os.Looper
import app.auth.di.AuthViewModel
import app.data.resource.ResourceStatus
import com.lorredex.ui.common.WonderquilApplication
import androidx.lifecycle.LiveData
import app.content.model.AuthMethod
import app.content.model.OtpRequest
import app.content.model.UserProfile
import app.graphql.EmailSignUpMutation
import app.graphql.VerifyEmailOtpMutation
import app.network.auth.TokenAuthInterceptor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/**
 * Signs [handle] up on the backend stand-in by email and confirms the emailed OTP, as the sign-up
 * screens do; the session's token goes to [token], so [client]'s later calls are that user's.
 */
fun signUpOnBackend(client: ApolloClient, token: TokenAuthInterceptor, handle: String, name: String): EmailSignUpMutation.EmailToken {
    val signUp = Rx2Apollo.from(client.mutate(EmailSignUpMutation(Input.fromNullable(UserProfile("$handle@example.org", handle,
        Input.absent(), AuthMethod.EMAIL, Input.absent(), Input.fromNullable(name)))))).blockingFirst().data
    val emailToken = (signUp as EmailSignUpMutation.EmailSignUpData).doSignUp.emailToken
    val verified = Rx2Apollo.from(client.mutate(VerifyEmailOtpMutation(Input.fromNullable(OtpRequest(emailToken.otpString,
        Input.fromNullable(emailToken.expiresOn), emailToken.userId, emailToken.handleId))))).blockingFirst().data
    token.token = (verified as VerifyEmailOtpMutation.Data).verifyEmailOtp.userToken.token
    return emailToken
}

/** Runs the main looper until [done] holds for the value of [data]. */
fun <T> awaitValue(data: LiveData<T>, done: (T?) -> Boolean): T? {
    data.observeForever { }
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done(data.value)) return data.value
        Thread.sleep(50)
    }
    throw AssertionError("no value: ${data.value}")
}

/** Runs the main looper (and its clock) until [done] holds. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    fail("timed out")
}

/** Runs [query] on the backend stand-in, as another device or the backend's own data would. */
@Suppress("UNCHECKED_CAST")
fun StubBackend.gql(query: String, token: String? = null): Map<String, Any?> =
    (execute(query, null, null, token)["data"] as Map<String, Any?>)

/** A verified account with [handle] (full name [name], if given) and PIN 123456; answers its session token, user id and handle id. */
@Suppress("UNCHECKED_CAST")
fun StubBackend.account(handle: String, name: String? = null): Triple<String, Int, Int> {
    val fullName = if (name == null) "" else ", fullName: \"$name\""
    val t = (gql("mutation { doSignUp(input: {emailId: \"$handle@example.org\", quillName: \"$handle\", authType: EMAIL$fullName}) { emailToken { otpString userId handleId } } }")
        ["doSignUp"] as Map<String, Any?>)["emailToken"] as Map<String, Any?>
    val v = gql("mutation { verifyEmailOtp(input: {otpString: \"${t["otpString"]}\", userId: ${t["userId"]}, handleId: ${t["handleId"]}}) { userToken { token } } }")
    val token = ((v["verifyEmailOtp"] as Map<String, Any?>)["userToken"] as Map<String, Any?>)["token"] as String
    gql("mutation { createPin(userId: ${t["userId"]}, pin: \"123456\") }", token)
    return Triple(token, (t["userId"] as Number).toInt(), (t["handleId"] as Number).toInt())
}

/** Logs [handle] in on this device by PIN, as the login screen does: the app stores the session and the user. */
fun loggedInOnDevice(app: Application, handle: String) {
    val login = (app as WonderquilApplication).component.viewModelFactory.create(AuthViewModel::class.java).repository.registerAccount("123456", handle)
    login.observeForever { }
    waitFor { login.value?.status == ResourceStatus.SUCCESS }
}

/** Runs the main looper (and its clock) until [what] answers a value, and answers it. */
fun <T> awaitNotNull(what: () -> T?): T {
    repeat(300) { what()?.let { return it }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
    throw AssertionError("never came")
}

/** Runs [block] with the cloud storage stand-in answering on this machine, as the AWS SDK is pointed at it. */
fun <T> withStorageStandIn(block: (stubs.storage.StorageStandIn) -> T): T {
    val storage = stubs.storage.StorageStandIn.start(0)
    System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", storage.regionsFile())
    storage.trustIt()
    try {
        return block(storage)
    } finally {
        storage.stop()
    }
}
