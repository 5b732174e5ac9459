package app.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.session.EncryptedSessionStore
import app.ui.binding.LoginBinding
import app.AppHost
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Status
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity
import com.lorredex.ui.auth.common.SignupActivity
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import i.y.e6.b.token.EmailVerifyToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import app.account
import app.gql
import app.waitFor

/** The sign-up, login and account jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up on each use rather than held.
     */
    private val session get() = EncryptedSessionStore.getInstance(app)
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
        // Also cleared at start, so a session left behind by an earlier run does not leak into
        // this test.
        signOut()
    }

    /** The session store and Google's account store outlive a test: each starts and ends signed out. */
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // a snackbar still up would hold back the next test's
        signOut()
        // Google's stored account is cleared so that the account signUpThenLogInWithGoogle saves
        // cannot sign in a later test.
        Storage.getInstance(app).clear()
        backend.stop()
    }

    /**
     * Clears every entry of the encrypted preferences, tokens included.
     */
    private fun signOut() = session.editEncrytedSharedPref { it.clear() }

    /** The intent [from] started for [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        // Drains the activity's started intents in order and skips others. Intents passed over are
        // consumed and cannot be found again. waitFor fails after 200 rounds.
        waitFor { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; found != null }
        // found is set here, since waitFor returns only once it is non-null.
        return found!!
    }

    /** Opens [screen] from the login landing screen through [button], as a user does. */
    private fun <T : Activity> fromLanding(screen: Class<T>, button: (LoginBinding) -> View): T {
        val landing = Robolectric.buildActivity(LoginLandingScreen::class.java).setup().get()
        button(landing.binding).performClick()
        // The next screen gets the very intent the landing screen sent.
        return Robolectric.buildActivity(screen, started(landing, screen)).setup().get()
    }

    /**
     * Null when no snackbar is showing.
     */
    private fun snackbar(on: Activity) = on.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    private fun verifyLink(otp: String) = Intent(app, EmailDeepLinkVerificationActivity::class.java)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.email_otp_string", otp)

    @Test
    fun signUpByEmailThenConfirmTheOtpAndBeGreeted() {
        val signup = fromLanding(SignupActivity::class.java) { it.signupButton }
        // A malformed email sets the field's error at once. A valid one clears it, as the
        // assertNull below checks.
        signup.binding.emailEditText.setText("not-an-email")
        assertEquals(app.getString(R.string.input_email_validation_error), signup.binding.emailLayout.error)
        signup.binding.emailEditText.setText("ada@example.org")
        signup.binding.handleNameEditText.setText("ada")
        assertNull(signup.binding.emailLayout.error)
        signup.binding.signUpButton.button.performClick()
        val confirm = Robolectric.buildActivity(EmailLoginConfirmActivity::class.java, started(signup, EmailLoginConfirmActivity::class.java)).setup().get()
        // The sign-up stored this token. Its OTP is noted so the resend can be told apart.
        val firstOtp = session.emailToken!!.otpString
        confirm.binding.resendEmailButton.performClick()
        // A resend replaces the stored OTP; the test waits until it differs.
        waitFor { session.emailToken?.otpString != firstOtp }

        // The emailed link carries the new OTP to the verification screen.
        val verify = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java, verifyLink(session.emailToken!!.otpString!!)).setup().get()
        val welcome = Robolectric.buildActivity(WelcomeLoggedInUserActivity::class.java, started(verify, WelcomeLoggedInUserActivity::class.java)).setup().get()
        // By the time the welcome screen started, the verification had saved the session's token.
        assertNotNull(session.userToken?.token)
        waitFor { welcome.binding.welcomeText.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.welcome_email_confirm, "ada"), welcome.binding.welcomeText.text.toString())
    }

    @Test
    fun logInByEmailThenByPin() {
        backend.account("bo")
        val login = fromLanding(LoginWithEmailActivity::class.java) { it.emailLoginButton }
        login.binding.handleNameInput.setText("bo")
        login.binding.emailInput.setText("bo@example.org")
        login.binding.emailSignInButton.performClick()
        started(login, EmailLoginConfirmActivity::class.java)
        assertNotNull(session.emailToken)

        // Example: the wrong PIN 654321 brings the user_does_not_exist snackbar and no token.
        val pinLogin = pinLogIn("bo", "654321")
        waitFor { snackbar(pinLogin) == app.getString(R.string.user_does_not_exist, "bo") }
        assertNull(session.userToken?.token)
        "123456".forEachIndexed { i, c -> pinLogin.binding.pinView.pinFields[i].setText(c.toString()) }
        pinLogin.binding.emailSignInButton.performClick()
        started(pinLogin, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(session.userToken?.token)
    }

    /** The login screen's PIN log-in, [handle] and [pin] typed and sent. */
    private fun pinLogIn(handle: String, pin: String) = fromLanding(LoginWithEmailActivity::class.java) { it.emailLoginButton }.also {
        // Switched to PIN log-in before typing, so the PIN fields are the ones filled.
        it.binding.loginWithPinButton.performClick()
        it.binding.handleNameInput.setText(handle)
        pin.forEachIndexed { i, c -> it.binding.pinView.pinFields[i].setText(c.toString()) }
        it.binding.emailSignInButton.performClick()
    }

    @Test
    fun verifyTheEmailFromItsLink() {
        @Suppress("UNCHECKED_CAST")
        val t = (backend.gql("mutation { doSignUp(input: {emailId: \"cy@example.org\", quillName: \"cy\", authType: EMAIL}) { emailToken { otpString expiresOn userId handleId } } }")
            ["doSignUp"] as Map<String, Any?>)["emailToken"] as Map<String, Any?>
        // The token is saved with a null OTP but the real expiry and ids, so only the link's OTP
        // can verify it.
        session.saveEmailToken(EmailVerifyToken(null, t["expiresOn"] as String, (t["userId"] as Number).toInt(), (t["handleId"] as Number).toInt()))
        val wrong = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java, verifyLink("000000")).setup().get()
        // A wrong OTP shows the error layout instead of moving on.
        waitFor { wrong.binding.errorLayout.visibility == View.VISIBLE }
        val right = Robolectric.buildActivity(EmailDeepLinkVerificationActivity::class.java, verifyLink(t["otpString"] as String)).setup().get()
        started(right, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(session.userToken?.token)
    }

    @Test
    fun signUpThenLogInWithGoogle() {
        val account = GoogleSignInAccount.zab("1", "google-id-token", "dee@example.org", "Dee", null, null, null, Long.MAX_VALUE / 1000, "1", emptySet())
        // The sign-in service keeps the signed-in account and answers the screen's request with it.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
        fun googleSignIn() = Robolectric.buildActivity(LoginLandingScreen::class.java).setup().get().also { landing ->
            landing.binding.googleLogin.performClick()
            // Feeds the started sign-in request back as a successful result that carries the
            // account.
            shadowOf(landing).receiveResult(shadowOf(landing).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        }
        // No account has this email yet: the landing screen leads to sign-up with Google.
        val signup = Robolectric.buildActivity(SignupActivity::class.java, started(googleSignIn(), SignupActivity::class.java)).setup().get()
        // The email comes from the Google account.
        assertEquals("dee@example.org", signup.binding.emailEditText.text.toString())
        signup.binding.handleNameEditText.setText("dee")
        signup.binding.signUpButton.button.performClick()
        started(signup, WelcomeLoggedInUserActivity::class.java)
        assertNotNull(session.userToken?.token)

        signOut()
        // Now that the account exists, the same Google sign-in leads straight to the welcome
        // screen.
        started(googleSignIn(), WelcomeLoggedInUserActivity::class.java)
        assertNotNull(session.userToken?.token)
    }

    @Test
    fun logInByPinThenChangeTheHandle() {
        // fay is created first so that its handle is taken.
        backend.account("fay")
        backend.account("eve")
        // In the same run of the app, the log-in's session signs the handle change.
        started(pinLogIn("eve", "123456"), WelcomeLoggedInUserActivity::class.java)
        val change = Robolectric.buildActivity(HandleChangeActivity::class.java).setup().get()
        change.binding.changeHandleEmail.setText("eve@example.org")
        // Both the handle and its confirmation are set to the same value before submitting.
        fun submit(handle: String) = change.binding.run {
            changeHandleEt.setText(handle)
            handleConfirmEt.setText(handle)
            submitHandleChange.performClick()
        }
        submit("fay")
        // A taken handle brings this snackbar and the screen stays open.
        waitFor { snackbar(change) == app.getString(R.string.handle_text_validation_failed) }
        change.findViewById<View>(R.id.snackbar_action)!!.performClick()
        submit("eve_writes")
        // A free handle finishes the screen.
        waitFor { change.isFinishing }
        assertNotNull(backend.gql("query { login(loginInput: {quillName: \"eve_writes\", pin: \"123456\", authType: PIN}) { userToken { token } } }")["login"])
    }
}
