/*
 * Handles an email verification link by reading a one-time code from the launching intent's extras
 * and passing it to AuthViewModel. VerificationOutcomeObserver watches the view model's otpResult.
 * When there are no extras, or no intent at all, the activity opens Splash and finishes instead.
 * onErrorStatus hides the loading view and shows the error layout, with a message picked from the
 * error code. The error layout's action button goes to VerifyEmailClickListener.
 */
package com.lorredex.ui.auth.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.DeepLinkHandlerBinding
import app.intent.feed.MultiViewModelFactory
import app.auth.ui.VerificationOutcomeObserver
import app.auth.ui.VerifyEmailClickListener
import app.auth.di.AuthViewModel
import app.feedback.ui.BaseToolbarActivity
import com.lorredex.ui.common.Splash
import javax.inject.Inject

class EmailDeepLinkVerificationActivity : BaseToolbarActivity() {
	companion object {
		const val TAG_CODE = 0
	}

	@JvmField var shouldFinishOnStop = false

	lateinit var binding: DeepLinkHandlerBinding

	@Inject
	lateinit var viewModelFactory: MultiViewModelFactory
	@Inject
	lateinit var analytics: AnalyticsTracker

	val viewModel by viewModels<AuthViewModel> { viewModelFactory }

	override fun getToolbarId(): Int {
		return -1 //NO TOOLBAR IS USED
	}

	override fun getToolbarTitle(): String? {
		return null
	}

	/**
	 * Always hides the spinner and shows the error layout, and only the message changes: -502
	 * gives the invalid-code text, -501 the expired-code text, and any other code, such as -1, the
	 * generic text.
	 */
	override fun onErrorStatus(message: String?, code: Int) {
		binding.loadingView.visibility = View.GONE
		when (code) {
			-502 -> {
				binding.errorLayout.setActionMessage(getString(R.string.email_otp_invalid))
				binding.errorLayout.visibility = View.VISIBLE
			}
			-501 -> {
				binding.errorLayout.setActionMessage(getString(R.string.email_otp_expired))
				binding.errorLayout.visibility = View.VISIBLE
			}
			else -> {
				binding.errorLayout.setActionMessage(getString(R.string.oops_something))
				binding.errorLayout.visibility = View.VISIBLE
			}
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DeepLinkHandlerBinding.bind(layoutInflater.inflate(R.layout.activity_email_verification, null, false))
		setContentView(binding.rootView)
		intent?.let { intent ->
			val extras = intent.extras
			if (extras == null) {
				startActivity(Intent(this, Splash::class.java))
				finishAfterTransition()
			} else {
				// If this key is missing, otpString is null and that null is still posted as the
				// request value.
				val otpString = extras.getString("com.muuzzer_wq.android.apps.readers_writers.community.email_otp_string")
				viewModel.otpResult.observe(this, VerificationOutcomeObserver(this))
				viewModel.otpRequests.value = otpString
			}
			analytics.logScreenView("Email Verification", this)
		} ?: run {
			startActivity(Intent(this, Splash::class.java))
			finishAfterTransition()
		}
		// Runs on every path, including those that have just called finishAfterTransition.
		binding.errorLayout.setActionBtnListener(VerifyEmailClickListener(this))
	}

	override fun onStop() {
		super.onStop()
		// Finishes only once shouldFinishOnStop is true, and it starts false.
		if (shouldFinishOnStop)
			finishAfterTransition()
	}
}
