/*
 * Runs the sign-in landing screen. It offers email login, Google sign-in and sign-up buttons, each
 * handled by a listener object given this activity, and it logs a screen view. A Google result
 * returns through onActivityResult, where the account's email and ID token go through the auth
 * view model's repository, are mapped by SocialAuthResponseMapper and are observed by
 * LoginLandingResultObserver. onErrorStatus either shows a snackbar, after signing out of Google,
 * or opens the sign-up screen. The @JvmField fields expose the account, the user ID and a
 * finish-on-stop flag as plain public fields.
 */
package com.lorredex.ui.auth.login

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.common.SignupActivity
import app.analytics.tracking.AnalyticsTracker
import app.auth.callbacks.GoogleSignInHelper
import app.auth.data.ExtrasIntentBlock
import app.auth.data.GoogleSignInClickListener
import app.auth.data.LoginLandingResultObserver
import app.auth.data.LoginLandingSignupClickListener
import app.auth.data.LoginWithEmailClickListener
import app.auth.di.AuthViewModel
import app.auth.di.SocialAuthResponseMapper
import app.content.ui.SnackbarActionDismissListener
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.LoginBinding
import androidx.lifecycle.Transformations
import timber.log.Timber
import javax.inject.Inject

class LoginLandingScreen : BaseToolbarActivity() {

    lateinit var binding: LoginBinding

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    val viewModel: AuthViewModel by viewModels { viewModelFactory }

    override fun onErrorStatus(message: String?, statusCode: Int) {
        when(statusCode) {
            -106 -> {
                // Signing out clears the selected Google account, so the next Google sign-in asks
                // for an account again instead of reusing this one.
                GoogleSignInHelper.getInstance(this).createSignInClient().signOut()

                Snackbar.make(binding.root, getString(R.string.user_mode_mismatch_email), Snackbar.LENGTH_INDEFINITE).apply {
                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

                    val listener = SnackbarActionDismissListener(null, this)

                    // The dismiss action's text is turned white by reaching the action view
                    // through the snackbar's first child, a SnackbarContentLayout.
                    setAction(context.getText(R.string.dismiss), listener)
                    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                        .setTextColor(binding.root.context.getColor(R.color.white))
                    show()
                }
            }
            -102 -> {
                // Code -102 sends the user to sign-up instead of showing an error;
                // ExtrasIntentBlock fills in the intent's extras before the launch.
                val intent = Intent(this, SignupActivity::class.java)
                ExtrasIntentBlock(27, this).invoke(intent)
                startActivity(intent, null)
            }
            else -> {
                // Any other code gets a short generic message after a sign-out, whatever the
                // message argument holds.
                GoogleSignInHelper.getInstance(this).createSignInClient().signOut()

                Snackbar.make(binding.root, getString(R.string.oops_something), Snackbar.LENGTH_SHORT).apply {
                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                    show()
                }
            }
        }
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun getToolbarId(): Int {
        // Resources.ID_NULL is the platform's zero value for "no resource", paired with the null
        // title above.
        return Resources.ID_NULL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Shared-axis exit transition along the X axis
        val sharedAxis = MaterialSharedAxis(0, true).apply {
            addTarget(R.id.landingPageContainer)
        }

        // This is set on the window before super.onCreate and setContentView, so it is already in
        // place for any launch from this screen; only the landing container takes part in the
        // slide.
        window.exitTransition = sharedAxis

        super.onCreate(savedInstanceState)

        binding = LoginBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_landing_page, null, false))

        setContentView(binding.root)

        // Stored as a field, although the error paths create their own clients through the helper
        // instead of reading this one.
        signInClient = GoogleSignInHelper.getInstance(this).createSignInClient()

        binding.emailLoginButton.setOnClickListener(LoginWithEmailClickListener(this))
        binding.googleLogin.setOnClickListener(GoogleSignInClickListener(this))
        binding.signupButton.setOnClickListener(LoginLandingSignupClickListener(this))

        // This runs on every creation, including recreation after a configuration change.
        screenTracker.logScreenView("LoginLanding", this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 25 is handled; every result, handled or not, still reaches super at
        // the end.
        if(requestCode == 25) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult(ApiException::class.java) returns the account or throws ApiException
                // carrying the sign-in status code, which the catch below inspects.
                signInAccount = task.getResult(ApiException::class.java)
                signInAccount?.let {
                    // userId is stored before the request, so it is available while the response
                    // is observed; a null email leaves it null.
                    userId = it.email
                    // Each successful result adds a new observer to a newly mapped LiveData that
                    // is owned by this activity's lifecycle.
                    Transformations.map(viewModel.repository.resetPassword(it.email, it.idToken),
                        SocialAuthResponseMapper()).observe(this, LoginLandingResultObserver(this))
                } ?: run {
                    // A successful task that still yields a null account falls back to the generic
                    // short message.
                    Snackbar.make(binding.root, getString(R.string.oops_something), Snackbar.LENGTH_SHORT).apply {
                        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        show()
                    }
                }
            } catch(e: ApiException) {
                Timber.e(e, "signInResult")

                // A cancelled sign-in, such as backing out of the account picker, shows nothing;
                // any other failure shows the generic message.
                if(e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Snackbar.make(binding.root, getString(R.string.oops_something), Snackbar.LENGTH_SHORT).apply {
                        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        show()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @JvmField var userId: String? = null

    @Inject
    lateinit var screenTracker: AnalyticsTracker

    lateinit var signInClient: GoogleSignInClient

    @JvmField var finishOnStop = false

    @JvmField var signInAccount: GoogleSignInAccount? = null

    override fun onStop() {
        super.onStop()
        // When the flag is true, the activity finishes after its exit transition once it is
        // stopped, so it does not stay on the back stack after another screen covers it.
        if(finishOnStop)
            finishAfterTransition()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
