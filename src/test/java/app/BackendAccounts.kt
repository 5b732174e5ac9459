package app

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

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
