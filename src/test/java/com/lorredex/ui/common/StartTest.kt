/*
 * Checks the app's start under Robolectric: that the application's initializers have run, where
 * Splash sends users in different states, how onboarding ends, and how reading languages are
 * chosen and saved. splashLeadsTo builds a new Splash and polls for the first activity it starts.
 * Each test writes preferences or database rows before building the screens that read them, so the
 * order of steps within a test matters.
 */
package com.lorredex.ui.common

import android.content.Context
import android.os.Looper
import android.view.View
import app.content.ui.GlobalObjectsManager
import app.data.session.EncryptedSessionStore
import app.graphql.model.UserToken
import app.imagekit.ImageKit
import app.profile.model.CurrentUserHandle
import app.profile.model.UserEntity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.home.activity.ParentActivityKt
import com.lorredex.ui.intro.LanguageActivity
import com.lorredex.ui.intro.OnboardingActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.skydoves.only.Only
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.AppHost
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/** The app's start: its initializers, Splash, onboarding and the choice of reading languages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = AppHost.startProviders()

    /**
     * idleFor moves the main looper's clock forward, so tasks posted with a delay inside that
     * window also run.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Returns the class name of the first activity Splash starts, or null if nothing starts within
     * 50 rounds of 2 s of looper time and 100 ms of real sleep each.
     */
    private fun splashLeadsTo(): String? {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // A signed-in user is read from the database off the main thread: wait for it in real time.
        repeat(50) {
            idle()
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun aFreshStartRunsTheInitializersAndSplashLeadsToOnboardingThenToTheLoginLanding() {
        assertTrue(app is WonderquilApplication)
        assertNotNull(ImageKit.instance)
        assertEquals("en", GlobalObjectsManager.getLanguages(app).getValue("en").id)
        assertTrue(MuuzzerDatabase.getInstance(app).openHelper.writableDatabase.isOpen)

        assertEquals(OnboardingActivity::class.java.name, splashLeadsTo())
        // One Splash has run, so Only has counted splash_time once.
        assertEquals(1, Only.getOnlyTimes("splash_time"))

        // commit writes synchronously, so the second Splash reads isOnboardingDone as true.
        app.getSharedPreferences("shared_preferences_default", Context.MODE_PRIVATE).edit().putBoolean("isOnboardingDone", true).commit()
        assertEquals(LoginLandingScreen::class.java.name, splashLeadsTo())
    }

    @Test
    fun finishingOnboardingMarksItDoneAndLeadsToTheLoginLanding() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val button = activity.binding.getstartedOnboardingBtn
        // The pager holds 5 pages; moving to index 2 is enough for the get-started button to be
        // visible.
        assertEquals(5, activity.binding.onboardingPager.adapter!!.count)
        activity.binding.onboardingPager.currentItem = 2
        idle()
        assertEquals(View.VISIBLE, button.visibility)

        // The click goes to the inner button of the get-started widget.
        button.button.performClick()
        assertTrue(app.getSharedPreferences("shared_preferences_default", Context.MODE_PRIVATE).getBoolean("isOnboardingDone", false))
        assertEquals(LoginLandingScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun chosenReadingLanguagesAreSavedAndASignedInUserWithThemStartsAtHome() {
        // Three language codes here give the three chips checked below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("available_reading_languages" to "en,hi,te"))
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        val chips = activity.findViewById<ChipGroup>(R.id.language_chip_grp)!!
        assertEquals(3, chips.childCount)

        val goOn = activity.findViewById<com.lorredex.ui.util.widgets.BottomButton>(R.id.bottom_btn_bar)!!.button
        goOn.performClick()
        // With no chip chosen, the click starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        (chips.getChildAt(0) as Chip).performClick()
        (chips.getChildAt(2) as Chip).performClick()
        // Chips 0 and 2 match "en" and "te" in the order of the remote-config list.
        goOn.performClick()
        assertEquals(ParentActivityKt::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val saved = app.getSharedPreferences("langauges_pref", Context.MODE_PRIVATE).getString("reading_language_list", null)!!
        // Ids are matched with their quotes, so one code cannot match inside another; "hi" was
        // never chosen and must be absent.
        assertTrue(saved, saved.contains("\"en\"") && saved.contains("\"te\"") && !saved.contains("\"hi\""))

        val db = MuuzzerDatabase.getInstance(app)
        // Room refuses the main thread, so the rows are written on a new thread; join waits for
        // them.
        thread {
            db.draftDao2.insertDraftKeyword(UserEntity(userId = 7, userHandleId = 70))
            db.draftDao2.insertDraftEntry(CurrentUserHandle(handleId = 70, handleText = "ada"))
        }.join()
        // The token's userId 7 matches the UserEntity stored above, so Splash finds a signed-in
        // user who has chosen languages.
        EncryptedSessionStore.getInstance(app).saveUserToken(UserToken().apply { token = "t"; userId = 7 })
        assertEquals(ParentActivityKt::class.java.name, splashLeadsTo())
    }
}
