package com.lorredex.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import app.AppHost
import app.account
import app.waitFor
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorredex.ui.util.widgets.SixDigitPinView
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.time.Duration

/**
 * A phone of 360 by 740 dp, drawn natively: from the launcher through onboarding, sign-up and log-in
 * to each tab and a screen beyond it, every control on the way is tapped where it is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallScreenWalkTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Fails unless the view [id] of [screen] is shown whole on the screen, and is larger than 0 px. */
    private fun shown(screen: Activity, id: Int): View = shown(screen, screen.findViewById<View>(id)!!)

    private fun shown(screen: Activity, view: View): View {
        val at = IntArray(2).also(view::getLocationOnScreen)
        val name = runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val window = screen.window.decorView
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
        assertTrue("$name lies off the screen at ${at.toList()}", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        return view
    }

    /** Touches the middle of the view [id] as a finger does, through the window, so whatever covers it gets the touch. */
    private fun tap(screen: Activity, id: Int) = tap(screen, screen.findViewById<View>(id)!!)

    private fun tap(screen: Activity, target: View) {
        // First-run hints cover the screen and go only by a tap on the spot each one shows: a user does that first.
        repeat(5) {
            val hint = (screen.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().firstOrNull() ?: return@repeat
            val spot = TapTargetView::class.java.getDeclaredField("targetBounds").apply { isAccessible = true }.get(hint) as Rect
            tapAt(screen, spot.exactCenterX(), spot.exactCenterY())
        }
        val view = shown(screen, target)
        waitFor { view.isClickable } // once the screen has loaded what it needs
        val at = IntArray(2).also(view::getLocationOnScreen)
        tapAt(screen, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun tapAt(screen: Activity, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The screen [from] opened last, on top of any others it opened, built from its intent and drawn. */
    private fun opened(from: Activity): Activity {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        idle()
        generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull()?.let { intent = it }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    @Test
    fun fromTheLauncherToEachTabByTouch() {
        AppHost.startProviders()
        val backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        try {
            backend.account("ada", "Ada Lovelace")
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("available_reading_languages" to "en,hi"))
            val splash = Robolectric.buildActivity(Splash::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val onboarding = opened(splash)
            repeat(5) { tap(onboarding, R.id.bottom_btn) }
            val landing = opened(onboarding)
            shown(landing, R.id.google_login)

            tap(landing, R.id.signup_btn)
            val signup = opened(landing)
            listOf(R.id.email, R.id.handle_name, R.id.bottom_btn).forEach { shown(signup, it) }

            tap(landing, R.id.login_with_email_btn)
            val login = opened(landing)
            tap(login, R.id.login_with_pin_btn)
            shown(login, R.id.handle_name)
            login.findViewById<EditText>(R.id.handle_name)!!.setText("ada")
            val pin = shown(login, R.id.pin_view) as SixDigitPinView
            "123456".forEachIndexed { i, c -> pin.pinFields[i].setText(c.toString()) }
            tap(login, R.id.email_sign_in_button2)
            val welcome = opened(login)
            val languages = opened(welcome)
            tap(languages, languages.findViewById<ChipGroup>(R.id.language_chip_grp)!!.getChildAt(0))
            tap(languages, R.id.bottom_btn)
            val home = opened(languages)

            // Each tab by its bottom navigation item, and a screen it opens by one of its controls.
            for ((tab, control) in listOf(R.id.editor_nav to R.id.new_draft_btn, R.id.competition_nav to R.id.competition_get_started,
                    R.id.profile_nav to R.id.other_level_ll, R.id.home_nav to R.id.edit_profile_btn)) {
                tap(home, tab)
                tap(home, control)
                val beyond = opened(home)
                shown(beyond, android.R.id.content)
            }
        } finally {
            backend.stop()
        }
    }
}
