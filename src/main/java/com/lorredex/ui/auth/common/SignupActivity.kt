/*
 * Runs the sign-up form in one of two modes read from the launching intent: a Google mode (27),
 * where the email arrives prefilled and locked, and an email mode (25). onCreate wires text
 * watchers, a focus listener, a click listener and view-model observers, each built with this
 * activity and acting back on its binding, viewModel and validFields. Auth results go to
 * handleAuthResult, which logs an analytics code and schedules navigation. Server errors go to
 * onErrorStatus, which turns them into snackbars. Leaving in Google mode signs the Google client
 * out first.
 */
package com.lorredex.ui.auth.common

import timber.log.Timber

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import app.auth.callbacks.EmailValidationWatcher
import app.auth.callbacks.GoogleSignInHelper
import app.auth.callbacks.HandleValidationWatcher
import app.auth.callbacks.SignupButtonStateObserver
import app.auth.callbacks.SignupFocusListener
import app.auth.callbacks.SignupNavigator
import app.auth.callbacks.SignupResultObserver
import app.auth.callbacks.SignupStatusObserver
import app.auth.callbacks.SignupSubmitListener
import app.auth.di.AuthViewModel
import app.auth.signup.model.SignupDomain
import app.content.model.AuthMethod
import app.feedback.ui.BaseToolbarActivity
import app.content.ui.KeyboardVisibilityCallback
import app.content.ui.SnackbarActionDismissListener
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.intent.feed.MultiViewModelFactory
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.SignUpFormBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the keyboard callback with empty bodies; the toolbar id and title come from the
 * overrides below.
 */
class SignupActivity : BaseToolbarActivity(), KeyboardVisibilityCallback {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Clears the field's error, then calls setLoading(false) only when no entry in validFields
         * is true. With the starting map of two true entries, the call is skipped. The index
         * argument is not read.
         */
        @JvmStatic
        internal fun markFieldValid(activity: SignupActivity, field: TextInputLayout, index: Int) {
            field.setError(null)
            if (activity.validFields.values.none { it }) {
                activity.viewModel.setLoading(false)
            }
        }

        /**
         * Sets errorMessage on the field (a null message clears it) and calls setLoading(true)
         * when at least one validFields entry is true, which holds for the starting map.
         */
        @JvmStatic
        internal fun markFieldInvalid(activity: SignupActivity, field: TextInputLayout, errorMessage: String?, index: Int) {
            field.setError(errorMessage)
            if (activity.validFields.values.any { it }) {
                activity.viewModel.setLoading(true)
            }
        }
    }

    lateinit var binding: SignUpFormBinding // ✅ Initialized in onCreate
    override fun getToolbarId(): Int = R.id.generic_view_toolbar

    /**
     * Title of this screen
     */
    override fun getToolbarTitle(): String? =
        getString(R.string.sign_up)

    /**
     * Assigned in onCreate from the "mode" extra, or -1 when the extra is absent; later methods
     * compare it with 27 to choose Google-specific steps.
     */
    var mode: Int = 0
    var initialEmail: String? = null

    /**
     * Created lazily through viewModelFactory, so injection must finish before viewModel is first
     * read in onCreate.
     */
    val viewModel: AuthViewModel by viewModels {
        viewModelFactory
    }
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var resultSender: AnalyticsTracker

    /**
     * Read by handleAuthResult on success; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authState: SignupDomain

    var googleAccount: GoogleSignInAccount? = null
    var avatarUrl: String? = null

    /**
     * Both fields start as true; the companion helpers read this map but never change it.
     */
    var validFields = mutableMapOf(
        Pair("email", true),
        Pair("handle", true)
    )



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        val signupBinding = SignUpFormBinding.bind(inflater.inflate(R.layout.activity_signup, null, false))
        // binding must be assigned here, before any listener below that receives this activity can
        // reach it.
        binding = signupBinding
        setContentView(signupBinding.root)
        mode = intent.getIntExtra("mode", -1)
        initialEmail = intent.getStringExtra("email")

        // Setup primary button
        binding.signUpButton.button.setOnClickListener(SignupSubmitListener(this))

        // Setup mode-specific UI (27: Google, 25: email)
        if (mode == 27) {
            // In Google mode the email layout is disabled and focus moves to the handle field. The
            // email comes from the intent here, or from the signed-in account in onStart.
            binding.emailLayout.isEnabled = false
            binding.emailLayout.isClickable = false
            if (!initialEmail.isNullOrEmpty()) {
                binding.emailEditText.setText(initialEmail)
            }
            binding.handleNameEditText.requestFocus()
        }

        // Setup TextWatchers
        binding.emailEditText.addTextChangedListener(EmailValidationWatcher(this))
        binding.handleNameEditText.addTextChangedListener(HandleValidationWatcher(this))
        binding.handleNameEditText.onFocusChangeListener = SignupFocusListener(this)
        // Setup observers
        viewModel.loadingState.observe(this, SignupButtonStateObserver(this))

        // Pushes one value so the button-state observer has a state before any input arrives.
        viewModel.setLoading(true) // Initialize the button state

        // Only modes 25 and 27 attach a result observer; any other mode, including the -1 default,
        // gets none.
        when (mode) {
            25 -> viewModel.socialLoginResult.observe(
                this,
                SignupStatusObserver(this)
            )

            27 -> viewModel.loginResult.observe(
                this,
                SignupResultObserver(this)
            )
        }

        // Replaces whatever filters the handle field had with this single lowercase filter.
        binding.handleNameEditText.filters = arrayOf<InputFilter>(LowercaseInputFilter())
    }

    class LowercaseInputFilter : InputFilter {
        /**
         * Returns null to keep the typed text when it has no uppercase character; otherwise it
         * returns a lowercased copy of source[start, end). For example, pasting "ReadMe" yields
         * "readme".
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                if (Character.isUpperCase(source[i])) {
                    val v = CharArray(end - start)
                    TextUtils.getChars(source, start, end, v, 0)
                    // Locale.ROOT keeps the result independent of the device locale, so "I"
                    // becomes "i" even under a Turkish locale.
                    val result = String(v).lowercase(Locale.ROOT)
                    // Spans on the input are copied onto the lowercased copy so the replacement
                    // keeps them.
                    if (source is Spanned) {
                        val sp = SpannableString(result)
                        TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                        return sp
                    } else return result
                }
            }
            return null
        }
    }

    /**
     * Shares its rule with onBackPressed: in Google mode, sign the Google client out before the
     * activity ends.
     */
    fun onToolbarBackPressed() {
        if (mode == 27) {
            GoogleSignInHelper.getInstance(this).createSignInClient().signOut()
        }
        finish()
    }

    override fun onBackPressed() {
        if (mode == 27) {
            GoogleSignInHelper.getInstance(this).createSignInClient().signOut()
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        googleAccount = GoogleSignIn.getLastSignedInAccount(applicationContext)
        // onStart runs on each return to the screen, so the email is refreshed from the last
        // signed-in account every time. avatarUrl stays null when the account has no photo.
        if (mode == 27 && googleAccount != null) {
            binding.emailEditText.setText(googleAccount!!.email)
            binding.emailEditText.isEnabled = false
            avatarUrl = googleAccount!!.photoUrl?.toString()
        }
    }

    /**
     * Only non-empty messages are handled; a null or empty message shows nothing.
     */
    override fun onErrorStatus(errorMessage: String?, errorCode: Int) {
        if (!errorMessage.isNullOrEmpty()) {
            try {
                // The message is used as a string resource name. An unknown name gives id 0,
                // getString then throws, and the empty catch falls through to the generic
                // network-error snackbar. The email text fills the resource's format argument.
                val errorId = resources.getIdentifier(errorMessage, "string", packageName)

                val fullMessage: String =
                    resources.getString(errorId, binding.emailEditText.text.toString())

                val snackbar: Snackbar = Snackbar.make(binding.emailEditText, fullMessage, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                snackbar.setAction(
                    snackbar.context.getText(R.string.dismiss),
                    SnackbarActionDismissListener(null, snackbar)
                )
                // Getting the text color from the Resources
                val color: Int =
                    binding.emailEditText.getContext().getColor(R.color.white)
                snackbar.setActionTextColor(color)
                snackbar.show()
                // Returning here skips the generic fallback once the resource-backed snackbar is
                // shown.
                return
            } catch (e: Exception) { }

            // Log the message from the server
            Timber.w("Got message from server " + errorMessage)
            // Show the generic error message from string resources
            val error = getString(R.string.network_error)
            val snackbar: Snackbar =
                Snackbar.make(findViewById<View>(android.R.id.content)!!, error, Snackbar.LENGTH_LONG)
            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            // Styling through the Material snackbar text id is best-effort: if the lookup or cast
            // fails, the snackbar still shows without the styling.
            try {
                val snackbarText =
                    snackbar.view.findViewById<View?>(com.google.android.material.R.id.snackbar_text) as TextView
                snackbarText.setMaxLines(3) // Allow up to 3 lines
                snackbar.view.setBackgroundColor(getColor(R.color.error_red))
            } catch (e: Throwable) { }
            snackbar.show()
        }
    }

    /**
     * LOADING shows the overlay. SUCCESS logs and navigates. ERROR hides the overlay and
     * re-enables both fields before delegating. Any other status is ignored.
     */
    fun handleAuthResult(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> binding.loadingLayout.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                // For an auth type other than GOOGLE or EMAIL, -1 is logged and a null target
                // class is passed to the navigator.
                var analyticsAction = -1
                var clazz: Class<*>? = null
                when (authState.authType) {
                    AuthMethod.GOOGLE -> {
                        analyticsAction = 27
                        clazz = WelcomeLoggedInUserActivity::class.java
                    }

                    AuthMethod.EMAIL -> {
                        analyticsAction = 25
                        clazz = EmailLoginConfirmActivity::class.java
                    }

                    else -> {}
                }
                resultSender.logSignUp(analyticsAction)
                // Navigation runs 5000 ms later through a Handler on the calling thread's looper;
                // the loading overlay is not hidden on this path.
                Handler().postDelayed(SignupNavigator(this, clazz), 5000L)
            }

            ResourceStatus.ERROR -> {
                binding.loadingLayout.visibility = View.GONE
                binding.emailEditText.isEnabled = true
                binding.handleNameEditText.isEnabled = true
                handleError2(result, null)
            }

            else -> {}
        }
    }

    /**
     * Keyboard visibility changes trigger no action on this screen.
     */
    override fun onKeyboardShown() {

    }

    override fun onKeyboardHidden() {

    }

}
