/*
 * Shows a welcome screen for a signed-in user. onCreate installs a shared-axis exit transition,
 * then observes both the user and the reading-language list from UserViewModel. Each language
 * event starts a LoadLanguagesCoroutine in lifecycleScope, so an unfinished load is cancelled when
 * the activity is destroyed. Every onStart replays a slide-and-fade reveal of the two titles.
 * onStop finishes the activity only if shouldFinishOnStop is set.
 */
package com.lorredex.ui.auth.activity

import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.transition.platform.MaterialSharedAxis
import app.analytics.tracking.AnalyticsTracker
import com.lorredex.databinding.ActivityWelcomeLoggedInUserBinding
import app.intent.feed.MultiViewModelFactory
import app.auth.ui.LoadLanguagesCoroutine
import app.auth.ui.WelcomeUserObserver
import app.feedback.ui.BaseToolbarActivity
import app.ui.events.EventObserver
import app.data.mapper.UserViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class WelcomeLoggedInUserActivity : BaseToolbarActivity() {
	@JvmField var shouldFinishOnStop: Boolean = false

	@Inject
	lateinit var viewModelFactory: MultiViewModelFactory
	@Inject
	lateinit var analytics: AnalyticsTracker

	val binding by viewBinding(ActivityWelcomeLoggedInUserBinding::inflate)
	//region VIEWMODELS
	val viewModel by viewModels<UserViewModel> { viewModelFactory }
	//endregion

	override fun getToolbarId(): Int {
		return -1 //NO TOOLBAR IS USED
	}

	override fun getToolbarTitle(): String? {
		return null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The transition is configured before super.onCreate, so it is ready before any content
		// setup. The status and navigation bar backgrounds are excluded so they stay still while
		// the rest of the window moves.
		val exitTrans = MaterialSharedAxis(0, true)
		exitTrans.excludeTarget(android.R.id.statusBarBackground, true)
		exitTrans.excludeTarget(android.R.id.navigationBarBackground, true)
		window.exitTransition = exitTrans
		super.onCreate(savedInstanceState)
		viewModel.liveUser.observe(this, WelcomeUserObserver(this))
		viewModel.getReadingLanguageList().observe(this, EventObserver {
			lifecycleScope.launch {
				// Null entries are dropped with filterNotNull before the list is handed to the
				// loader.
				LoadLanguagesCoroutine(it.filterNotNull(), this@WelcomeLoggedInUserActivity).load()
			}
		})
	}

	override fun onStart() {
		super.onStart()
		// Both titles animate for 1000 ms after a 500 ms start delay, so they start 0.5 s in and
		// finish 1.5 s in.
		val transitionSet = TransitionSet()
		transitionSet.addTransition(Slide().setDuration(1000L).addTarget(binding.welcomeTitle).setInterpolator(DecelerateInterpolator()))
		transitionSet.addTransition(Fade(Fade.IN).setDuration(1000L).addTarget(binding.emailConfirmedTitle).setInterpolator(DecelerateInterpolator()))
		transitionSet.setStartDelay(500L)
		// This must come before the visibility changes below, because TransitionManager records
		// the current state and animates the difference. Setting VISIBLE first would skip the
		// animation. If the titles are already visible from an earlier onStart, nothing changes
		// and nothing animates.
		TransitionManager.beginDelayedTransition(binding.contentLayout, transitionSet)
		binding.emailConfirmedTitle.visibility = View.VISIBLE
		binding.welcomeTitle.visibility = View.VISIBLE
	}

	override fun onStop() {
		super.onStop()
		if (shouldFinishOnStop) {
			finishAfterTransition()
		}
	}
}
