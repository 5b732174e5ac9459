/*
 * Shows the screen asking the user to confirm an email sign-in link. It observes
 * AuthViewModel.otpResult through EmailLoginResultObserver and sends resend clicks to
 * EmailLoginButtonClickListener. The open-email button lists every app that accepts a mailto
 * SENDTO intent. When at least one app is found, it shows a picker, and AppPickerClickListener
 * launches the chosen app by package name.
 */
package com.lorredex.ui.auth.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.VerifyEmailBinding
import app.intent.feed.MultiViewModelFactory
import app.auth.callbacks.EmailLoginButtonClickListener
import app.auth.callbacks.EmailLoginResultObserver
import app.auth.di.AuthViewModel
import app.feedback.ui.BaseToolbarActivity
import javax.inject.Inject

class EmailLoginConfirmActivity : BaseToolbarActivity() {
	companion object {
		const val TAG_CODE = 0
	}

	@JvmField var shouldFinishOnStop = false

	//region VIEWMODELS
	@Inject
	lateinit var viewModelFactory: MultiViewModelFactory
	//endregion

	//region VIEWBINDINGS
	lateinit var binding: VerifyEmailBinding
	//endregion

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = VerifyEmailBinding.bind(layoutInflater.inflate(R.layout.activity_email_login_confirm, null, false))
		setContentView(binding.rootView)
		viewModel.otpResult.observe(this, EmailLoginResultObserver(this))
		binding.resendEmailButton.setOnClickListener(EmailLoginButtonClickListener(this))
		binding.openEmailButton.setOnClickListener { _ ->
			val title = getString(R.string.select_email_app_title)
			try {
				// This mailto intent is only used to find email apps. The chosen app is later
				// opened through its launcher intent, not through this one.
				val emailSelectorIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "user@mail.example", null))
				val mAppList = ArrayList<String>()
				val mPackageList = ArrayList<String>()
				val activities = packageManager.queryIntentActivities(emailSelectorIntent, 0)
				// With no matching apps, no dialog is shown and the tap has no visible effect.
				if (activities.isNotEmpty()) {
					// A label and a package name are added together for each app, so index i names
					// the same app in both lists, which the picker's listener relies on.
					activities.forEach {
						mAppList.add(it.loadLabel(packageManager).toString())
						mPackageList.add(it.activityInfo.packageName)
					}
					AlertDialog.Builder(this)
						.setTitle(title)
						.setItems(mAppList.toTypedArray(), AppPickerClickListener(this, mPackageList))
						.create()
						.show()
				}
			} catch (e: ActivityNotFoundException) {
				Snackbar.make(binding.rootView, getString(R.string.no_email_app_lbl), Snackbar.LENGTH_SHORT)
					.setAnimationMode(0)
					.show()
			}
		}
	}

	/**
	 * viewModels is lazy, so declaring it below onCreate works. The factory is first read when
	 * otpResult is observed in onCreate.
	 */
	val viewModel by viewModels<AuthViewModel> { viewModelFactory }

	override fun onStop() {
		super.onStop()
		// Finishes only once shouldFinishOnStop is true, and it starts false.
		if (shouldFinishOnStop)
			finishAfterTransition()
	}

	override fun getToolbarId(): Int {
		return -1 //NO TOOLBAR IS USED
	}

	override fun hasNavigationIcon(): Boolean {
		return false
	}

	override fun getToolbarTitle(): String? {
		return null
	}

}
