package app.auth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.data.session.EncryptedSessionStore
import app.auth.di.AuthViewModel
import app.graphql.model.UserToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.common.WonderquilApplication
import i.y.e6.b.token.EmailVerifyToken
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity
import com.lorredex.ui.auth.common.SignupActivity
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.chibatching.kotpref.Kotpref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/**
 * The sign-up, login and account jobs through the screens, against the backend stand-in.
 * Kept out of src/test/java until the screens are in the build (see /work/tools/inc-auth.txt).
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        Kotpref.init(app) // as the app's start does, until that is in the build
        // The session store outlives a test: start each one signed out.
        EncryptedSessionStore.getInstance(app).run { saveUserToken(UserToken()); clearEmailToken() }
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper (and its clock) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** Runs [query] on the backend stand-in, as another device or the backend's own data would. */
    @Suppress("UNCHECKED_CAST")
    private fun gql(query: String, token: String? = null): Map<String, Any?> =
        (backend.execute(query, null, null, token)["data"] as Map<String, Any?>)

    /** A verified account with the given handle and PIN; answers its session token, user id and handle id. */
    @Suppress("UNCHECKED_CAST")
    private fun account(handle: String, pin: String = "123456"): Triple<String, Int, Int> {
        val t = (gql("mutation { doSignUp(input: {emailId: \"$handle@example.org\", quillName: \"$handle\", authType: EMAIL}) { emailToken { otpString userId handleId } } }")
            ["doSignUp"] as Map<String, Any?>)["emailToken"] as Map<String, Any?>
        val v = gql("mutation { verifyEmailOtp(input: {otpString: \"${t["otpString"]}\", userId: ${t["userId"]}, handleId: ${t["handleId"]}}) { userToken { token } } }")
        val token = ((v["verifyEmailOtp"] as Map<String, Any?>)["userToken"] as Map<String, Any?>)["token"] as String
        gql("mutation { createPin(userId: ${t["userId"]}, pin: \"$pin\") }", token)
        return Triple(token, (t["userId"] as Number).toInt(), (t["handleId"] as Number).toInt())
    }

    private fun started(from: android.app.Activity, screen: Class<*>) =
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == screen.name } }

    @Test
    fun signUpByEmailThenConfirmTheOtpAndBeGreeted() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java,
            Intent(app, SignupActivity::class.java).putExtra("mode", 25)).setup().get()
        signup.binding.emailEditText.setText("not-an-email")
        assertEquals(app.getString(R.string.input_email_validation_error), signup.binding.emailLayout.error)
        signup.binding.emailEditText.setText("ada@example.org")
        signup.binding.handleNameEditText.setText("ada")
        assertEquals(null, signup.binding.emailLayout.error)
        signup.binding.signUpButton.button.performClick()
        waitFor { shadowOf(signup).nextStartedActivity?.also { assertEquals(EmailLoginConfirmActivity::class.java.name, it.component?.className) } != null }

        val confirm = Robolectric.buildActivity(EmailLoginConfirmActivity::class.java).setup().get()
        val firstOtp = EncryptedSessionStore.getInstance(app).emailToken!!.otpString
        confirm.binding.resendEmailButton.performClick()
        waitFor { EncryptedSessionStore.getInstance(app).emailToken?.otpString != firstOtp }

        // The emailed link carries the new OTP to the verification screen.
        val otp = EncryptedSessionStore.getInstance(app).emailToken!!.otpString
        val verify = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java,
            Intent(app, EmailDeepLinkVerificationActivity::class.java)
                .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.email_otp_string", otp)).setup().get()
        waitFor { shadowOf(verify).nextStartedActivity?.also { assertEquals(WelcomeLoggedInUserActivity::class.java.name, it.component?.className) } != null }
        waitFor { EncryptedSessionStore.getInstance(app).userToken?.token != null }

        val welcome = Robolectric.buildActivity(WelcomeLoggedInUserActivity::class.java).setup().get()
        waitFor { welcome.binding.welcomeText.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.welcome_email_confirm, "ada"), welcome.binding.welcomeText.text.toString())
    }

    @Test
    fun logInByEmailThenByPin() {
        account("bo")
        val login = Robolectric.buildActivity(LoginWithEmailActivity::class.java).setup().get()
        login.binding.handleNameInput.setText("bo")
        login.binding.emailInput.setText("bo@example.org")
        login.binding.emailSignInButton.performClick()
        started(login, EmailLoginConfirmActivity::class.java)
        assertNotNull(EncryptedSessionStore.getInstance(app).emailToken)

        val pinLogin = Robolectric.buildActivity(LoginWithEmailActivity::class.java).setup().get()
        pinLogin.binding.loginWithPinButton.performClick()
        pinLogin.binding.handleNameInput.setText("bo")
        "654321".forEachIndexed { i, c -> pinLogin.binding.pinView.pinFields[i].setText(c.toString()) }
        pinLogin.binding.emailSignInButton.performClick()
        waitFor { !pinLogin.binding.loadingOverlay.isShown }
        assertNull(EncryptedSessionStore.getInstance(app).userToken?.token)
        "123456".forEachIndexed { i, c -> pinLogin.binding.pinView.pinFields[i].setText(c.toString()) }
        pinLogin.binding.emailSignInButton.performClick()
        started(pinLogin, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(EncryptedSessionStore.getInstance(app).userToken)
    }

    /** The app's session store holds what a finished login stores: the user token. */
    private fun signedIn(token: String) =
        EncryptedSessionStore.getInstance(app).saveUserToken(UserToken().apply { this.token = token })

    @Test
    fun verifyTheEmailFromItsLink() {
        @Suppress("UNCHECKED_CAST")
        val t = (gql("mutation { doSignUp(input: {emailId: \"cy@example.org\", quillName: \"cy\", authType: EMAIL}) { emailToken { otpString expiresOn userId handleId } } }")
            ["doSignUp"] as Map<String, Any?>)["emailToken"] as Map<String, Any?>
        EncryptedSessionStore.getInstance(app).saveEmailToken(EmailVerifyToken(null, t["expiresOn"] as String, (t["userId"] as Number).toInt(), (t["handleId"] as Number).toInt()))
        val link = Intent(app, EmailDeepLinkVerificationActivity::class.java)
        val wrong = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java,
            Intent(link).putExtra("com.muuzzer_wq.android.apps.readers_writers.community.email_otp_string", "000000")).setup().get()
        waitFor { wrong.binding.errorLayout.visibility == View.VISIBLE }
        val right = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java,
            Intent(link).putExtra("com.muuzzer_wq.android.apps.readers_writers.community.email_otp_string", t["otpString"] as String)).setup().get()
        started(right, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(EncryptedSessionStore.getInstance(app).userToken?.token)
    }

    @Test
    fun logInWithGoogle() {
        account("dee")
        val landing = Robolectric.buildActivity(LoginLandingScreen::class.java).setup().get()
        landing.binding.googleLogin.performClick()
        val signIn = shadowOf(landing).nextStartedActivityForResult
        // The sign-in service answers with the signed-in account.
        val account = GoogleSignInAccount.zab("1", "google-id-token", "dee@example.org", "Dee", null, null, null, Long.MAX_VALUE / 1000, "1", emptySet())
        shadowOf(landing).receiveResult(signIn.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        started(landing, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(EncryptedSessionStore.getInstance(app).userToken?.token)
    }

    @Test
    fun changeTheHandle() {
        signedIn(account("eve").first)
        val change = Robolectric.buildActivity(HandleChangeActivity::class.java).setup().get()
        change.binding.changeHandleEmail.setText("eve@example.org")
        change.binding.changeHandleEt.setText("eve_writes")
        change.binding.handleConfirmEt.setText("eve_writes")
        change.binding.submitHandleChange.performClick()
        waitFor { change.isFinishing }
        assertNotNull(gql("query { login(loginInput: {quillName: \"eve_writes\", pin: \"123456\", authType: PIN}) { userToken { token } } }")["login"])
    }

    @Test
    fun logOut() {
        val (token, userId, handleId) = account("gus")
        signedIn(token)
        val viewModel = (app as WonderquilApplication).component.viewModelFactory.create(AuthViewModel::class.java)
        viewModel.handleSwitchResult.observeForever { }
        viewModel.handleSwitchRequests.value = AuthViewModel.HandleIdPair(userId, handleId)
        waitFor { viewModel.handleSwitchResult.value?.getContentIfNotHandled()?.isSuccess == true }
        assertNull(app.getSharedPreferences("token", 0).getString("user_token", null))
    }
}
