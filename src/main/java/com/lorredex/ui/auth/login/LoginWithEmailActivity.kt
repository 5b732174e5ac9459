/*
 * Drives a login screen that submits either a handle and email or a handle and PIN, depending on
 * loginType, and reacts to the resulting resource states. submitLogin starts a repository call and
 * hands the returned live data to an observer built around this activity. onLoginStateChanged
 * turns LOADING, SUCCESS and ERROR into overlay changes, logging and a delayed navigation.
 * onCreate attaches text watchers and click listeners, each given this activity, so they share its
 * binding, viewModel and loginType. toggleViews swaps the PIN and email containers with an
 * animated transition, and onErrorStatus shows snackbars for two status codes.
 */
package com.lorredex.ui.auth.login

import timber.log.Timber

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.crazylegend.viewbinding.viewBinding
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.analytics.tracking.AnalyticsTracker
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import com.lorredex.databinding.ActivityLoginWithEmailV2Binding
import app.intent.feed.MultiViewModelFactory
import app.points.EventLogger
import app.auth.di.AuthViewModel
import app.feedback.ui.BaseToolbarActivity
import app.content.ui.KeyboardVisibilityCallback
import app.content.ui.SnackbarActionDismissListener
import javax.inject.Inject
import app.auth.data.AuthClickListener
import app.auth.data.EditorActionListener
import app.auth.data.EmailConfirmNavigator
import app.auth.data.EmailTextWatcher
import app.auth.data.ForgotPasswordClickListener
import app.auth.data.HandleTextWatcher
import app.auth.data.LoginHelpClickListener
import app.auth.data.LoginWithEmailResultObserver
import app.auth.data.LoginWithEmailStateObserver
import app.auth.data.PinHelpClickListener
import app.auth.data.SignUpClickListener
import app.auth.data.WelcomeNavigator

class LoginWithEmailActivity : BaseToolbarActivity(),
    KeyboardVisibilityCallback {

    /**
     * Points the base toolbar activity at the toolbar view inside the inflated layout.
     */
    @IdRes
    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsTracker

    val binding by viewBinding(ActivityLoginWithEmailV2Binding::inflate)

    override fun getToolbarTitle(): String? {
       return getString(R.string.login_plain)
    }


    @JvmField var finishOnStop = false

    /**
     * Selects the branch in submitLogin and onLoginStateChanged and is passed to
     * analytics.logLogin; it starts as TYPE_LOGIN.
     */
    var loginType = TYPE_LOGIN

    val viewModel: AuthViewModel by viewModels {
      viewModelFactory
    }


    fun submitLogin() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)
        binding.apply {
            // Both field errors are cleared first so messages from an earlier attempt do not stay
            // up while the new request runs.
            handleNameLayout.error = null
            emailInputLayout.error = null
            // Only the two TYPE_ constants are handled; any other loginType makes this call do
            // nothing beyond hiding the keyboard and clearing errors.
            when (loginType) {
                TYPE_LOGIN -> {
                    val handle = handleNameInput.text.toString()
                    val email = emailInput.text.toString()
                    // Each submit observes a new live data with this activity as lifecycle owner,
                    // so submitting twice leaves two observations running until the activity is
                    // destroyed.
                    viewModel.repository.fetchEmailAccount(handle, email).observe(this@LoginWithEmailActivity,
                        LoginWithEmailResultObserver(this@LoginWithEmailActivity)
                    )
                }
                TYPE_LOGIN_PIN -> {
                    // PIN mode sends the entered PIN with the handle; the email field is not read
                    // in this branch.
                    val pin = pinView.getEnteredPin()
                    val handle = handleNameInput.text.toString()
                    viewModel.repository.registerAccount(pin, handle).observe(this@LoginWithEmailActivity,
                        LoginWithEmailStateObserver(this@LoginWithEmailActivity)
                    )

                }
            }
        }
    }


    /**
     * Maps a resource status to screen changes; any status other than the three listed falls into
     * the empty else branch.
     */
    fun onLoginStateChanged(resource: Resource<*>) {
        Timber.d("emailLoginObservant %s", resource.message)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // The overlay is shown on LOADING and hidden only on ERROR, so on SUCCESS it stays
                // up while the navigation is pending.
                binding.loadingOverlay.isVisible = true
            }
            ResourceStatus.SUCCESS -> {
                EventLogger.getInstance(this)
                    .logPointsEvent(257, 11, 0)
                analytics.logLogin(loginType)
                // After one second the PIN mode posts WelcomeNavigator and every other mode posts
                // EmailConfirmNavigator; for example loginType 29 goes to WelcomeNavigator and 25
                // to EmailConfirmNavigator.
                if (loginType == TYPE_LOGIN_PIN) Handler().postDelayed(
                    WelcomeNavigator(this),
                    1000L
                )
                else Handler().postDelayed(EmailConfirmNavigator(this), 1000L)
            }
            ResourceStatus.ERROR -> {
                // Hiding the overlay before handling the error makes the form usable again.
                binding.loadingOverlay.isVisible = false
                handleError2(resource, null)
            }
            else -> {
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listener wiring runs in a coroutine started once the lifecycle reaches CREATED; every
        // listener receives this activity, and the button listeners also receive their own button.
        lifecycleScope.launchWhenCreated {
            binding.apply {
                emailInput.addTextChangedListener(EmailTextWatcher(this@LoginWithEmailActivity))
                handleNameInput.addTextChangedListener(HandleTextWatcher(this@LoginWithEmailActivity))
                emailInput.setOnEditorActionListener(EditorActionListener(this@LoginWithEmailActivity))
                emailSignInButton.setOnClickListener(AuthClickListener(emailSignInButton, this@LoginWithEmailActivity))
                needHelpButton.setOnClickListener(LoginHelpClickListener(this@LoginWithEmailActivity))
                loginWithPinButton.setOnClickListener(
                    SignUpClickListener(
                        loginWithPinButton,
                        this@LoginWithEmailActivity
                    )
                )
                switchBackEmailButton.setOnClickListener(
                    ForgotPasswordClickListener(
                        switchBackEmailButton,
                        this@LoginWithEmailActivity
                    )
                )
                pinInfoHelp.setOnClickListener(
                    PinHelpClickListener(this@LoginWithEmailActivity)
                )
            }
        }

    }


    override fun onStop() {
        super.onStop()
        // Only closes the activity when finishOnStop was set before the stop.
        if (finishOnStop)
            finish()
    }

    /**
     * Hides the help button while the keyboard is open; onKeyboardHidden brings it back.
     */
    override fun onKeyboardShown() {
        binding.apply {
            needHelpButton.isVisible = false
        }
    }


    override fun onKeyboardHidden() {
        binding.needHelpButton.isVisible = true
    }


    companion object {
        /**
         * Compared against loginType and sent to analytics; the branches here rely only on the two
         * values being different.
         */
        const val TYPE_LOGIN_PIN = 29
        const val TYPE_LOGIN = 25


        fun toggleViews(activity: LoginWithEmailActivity) {
            /**
             * Flip visibilities for switch login method
             */
            activity.binding.apply {
                // The delayed transition has to begin before the visibility changes so that the
                // 500 ms AutoTransition animates them.
                TransitionManager.beginDelayedTransition(
                    root,
                    AutoTransition().setDuration(500)
                )
                // Each container is negated on its own, so the pair stays opposite only if it
                // starts opposite; for example, PIN hidden and email shown becomes PIN shown and
                // email hidden.
                pinContainer.isVisible = !pinContainer.isVisible
                emailContainer.isVisible = !emailContainer.isVisible
            }
        }
    }

    /**
     * Handles two status codes with snackbars anchored to the handle field; any other code shows
     * nothing here.
     */
    override fun onErrorStatus(msg: String?, statusCode: Int) {


        when (statusCode) {
            -102 -> {
                // -102 shows a long snackbar whose message is formatted with the handle currently
                // typed.
                val snackbar: Snackbar = Snackbar.make(
                    binding.handleNameLayout,
                    getString(R.string.user_does_not_exist, binding.handleNameInput.text.toString()),
                    Snackbar.LENGTH_LONG
                ).apply {
                    animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                    // Allows up to five lines of message text; if the text view lookup or cast
                    // throws, the error is swallowed and the snackbar still shows with its default
                    // line limit.
                    try {
                        (view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 5
                    } catch (e: Throwable) {
                    }
                }
                snackbar.show()
            }
            -106 -> {
                val anchor = binding.handleNameLayout
                // -106 shows a snackbar that stays until dismissed, with white action text and a
                // dismiss listener that is given the snackbar itself.
                val snackbar = Snackbar.make(
                    anchor,
                    getString(R.string.user_mode_mismatch_google),
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                    setAction(R.string.dismiss, SnackbarActionDismissListener(null, this))
                    setActionTextColor(anchor.context.getColor(R.color.white))
                }
                snackbar.show()
            }
        }
    }


}
