/*
 * Launch screen that decides where to send the user at start. onCreate sets up the splash window
 * and content before the base class runs. onStart then checks the stored session token: with a
 * token, control passes to a user observer; without one, it picks onboarding or the login landing
 * screen from a saved flag and calls navigateNext. navigateNext waits, sets finishRequested and
 * starts the next activity, and onStop reads that flag to finish the splash once it is hidden.
 */
package com.lorredex.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.RootLayoutBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.feedback.ui.SplashUserObserver
import app.data.mapper.UserViewModel
import app.data.session.EncryptedSessionStore
import app.core.feature.util.setImmersiveLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.intro.OnboardingActivity
import javax.inject.Inject
import com.google.android.play.core.appupdate.AppUpdateManager
import com.skydoves.only.Only
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Splash : BaseToolbarActivity(){
    /**
     * Navigation target; it starts as the login landing screen and onStart replaces it when no
     * token is stored.
     */
    internal var nextActivityClass : Class<*> = LoginLandingScreen::class.java
    /**
     * Only navigateNext sets this, so onStop finishes the splash only after navigation has begun,
     * not whenever it is backgrounded.
     */
    private var finishRequested = false

    private lateinit var binding: RootLayoutBinding
    @Inject lateinit var viewModelFactory: MultiViewModelFactory
    internal val viewModel: UserViewModel by viewModels{ viewModelFactory }
    @Inject lateinit var appUpdateManager: AppUpdateManager
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    @Inject lateinit var analytics : AnalyticsTracker


    override fun getToolbarId() = 0
    override fun getToolbarTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature is requested before setContentView and super.onCreate, since window
        // features must be requested before content is added.
        setTheme(R.style.Splash)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setImmersiveLayout(window)

        window.setSharedElementsUseOverlay(true)

        binding = RootLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so a restart repeats the check. The coroutine is tied to the
        // lifecycle and stops if the activity is destroyed, even during the delay in navigateNext.
        lifecycleScope.launch(Dispatchers.Main) {
            val token = EncryptedSessionStore.getInstance(applicationContext).userToken
            if(token != null) {
                   // user is already logged in: observe the user
                   viewModel.liveUser.observe(this@Splash, SplashUserObserver(this@Splash))
               }else{
                    //check preference for onboarding
                    val isOnboarded = getSharedPreferences(
                        "shared_preferences_default",
                        DEFAULT_FLAG
                    ).getBoolean(
                        "isOnboardingDone",
                        false
                    )
                    // An unset flag reads as false, so a fresh install goes to OnboardingActivity.
                    nextActivityClass =
                        if(isOnboarded) LoginLandingScreen::class.java
                        else OnboardingActivity::class.java
                    navigateNext(this@Splash, nextActivityClass)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if(finishRequested) {
            finishAfterTransition()
        }
    }
    companion object {

        private const val DEFAULT_FLAG = 0

        // the first launch shows the splash longer than later ones
        internal suspend fun navigateNext(activity: Splash, clazz : Class<*>) {
            activity.finishRequested = true
            val splashTime = Only.getOnlyTimes("splash_time")

            // Example: the stored count starts at 0, so the first run waits 1000 ms and stores 1;
            // later runs read 1 and wait 300 ms.
            if(splashTime != 0) {
                delay(300)
            }else {
                delay(1000)
                Only.setOnlyTimes("splash_time", 1)
            }
            activity.startActivity(Intent(activity,clazz))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 25 with a non-null result intent completes an app update; any other
        // result is ignored and the base implementation is not called.
        if (requestCode == 25) {
            if (data != null) {
                appUpdateManager.completeUpdate()
            }
        }
    }



    override fun onBackPressed() {
        coroutineScope.cancel()
        super.onBackPressed()
    }
}
