/*
 * Checks ParentActivityKt's bottom navigation under Robolectric: each tab shows its start screen,
 * only the selected tab's NavHostFragment is resumed, and the home tab keeps its back stack across
 * tab changes. The single test starts the providers and an unseeded StubBackend, signs "ada" in,
 * pushes a second home screen, and walks the editor, competitions and profile tabs and then home
 * again. After every change it idles the main looper one virtual second before reading fragments.
 * The backend is stopped in finally, whether an assertion failed or not.
 */
package com.lorredex.ui.home

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorredex.ui.competitions.screen.CompetitionsIntroFragment
import com.lorredex.ui.editor.drafts.DraftsFragment
import com.lorredex.ui.home.activity.FragmentHomeV3
import com.lorredex.ui.home.activity.ParentActivityKt
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import app.loggedInOnDevice
import app.account

/** The home screen's bottom navigation, as the app opens ParentActivityKt. */
@RunWith(RobolectricTestRunner::class)
class ParentActivityKtTest {

    @Test
    fun theBottomNavigationSwitchesTabsAndEachTabKeepsItsBackStack() {
        AppHost.startProviders()
        val app = RuntimeEnvironment.getApplication()
        // No seed files: only the account made next is needed.
        val backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        try {
            // The app opens the home screen for a signed-in user: one signs up on the backend and logs in by PIN here.
            backend.account("ada", "Ada")
            loggedInOnDevice(app, "ada")
            val activity = Robolectric.buildActivity(ParentActivityKt::class.java).setup().get()
            val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            idle()
            val nav = activity.findViewById<BottomNavigationView>(R.id.navigation)!!
            // Lambdas re-read the primary navigation fragment on each call, since it changes with
            // the selected tab.
            val shownHost = { activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment }
            val shown = { shownHost().childFragmentManager.fragments.last() }
            // The tabs whose host is resumed: only the selected one.
            val resumed = { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .filter { it.lifecycle.currentState == Lifecycle.State.RESUMED }.map { it.navController.graph.id } }
            assertTrue(shown() is FragmentHomeV3)
            // One more home screen on the home tab's back stack.
            shownHost().navController.navigate(R.id.fragmentHomeV3)
            idle()
            val homeStack = shownHost().childFragmentManager.backStackEntryCount
            for ((item, screen) in listOf(R.id.editor_nav to DraftsFragment::class.java,
                    R.id.competition_nav to CompetitionsIntroFragment::class.java, R.id.profile_nav to ProfileFragmentKt::class.java)) {
                // Setting selectedItemId selects the item as a tap would.
                nav.selectedItemId = item
                idle()
                assertTrue(screen.isInstance(shown()))
                // Each menu item id must equal its nav graph id, and exactly one host is resumed.
                assertEquals(listOf(item), resumed())
            }
            nav.selectedItemId = R.id.home_nav
            idle()
            assertTrue(shown() is FragmentHomeV3)
            assertEquals(listOf(R.id.home_nav), resumed())
            // The same back-stack count as before leaving shows the home tab's stack was kept.
            assertEquals(homeStack, shownHost().childFragmentManager.backStackEntryCount)
        } finally {
            backend.stop()
        }
    }
}
