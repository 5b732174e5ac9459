package app.points

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.AppHost
import app.points.stats.PatronTypeExtrasSetter
import app.points.stats.PointStatsFragment
import app.waitFor
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.profile.activity.DetailedCreditScreen
import com.lorredex.ui.profile.activity.SelfProfileDetailedStatsActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend
import java.util.concurrent.Executors

/** Points: the stats screens on the events the app stored. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private val db get() = MuuzzerDatabase.getInstance(app)

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theStatsScreenShowsPointsLevelProgressAndTheEarningEvents() {
        // A new database is seeded with the levels and event types; then the logger loads their points.
        io { db.openHelper.writableDatabase }
        val logger = EventLogger.getInstance(app)
        waitFor { logger.eventPointsByType.size() > 0 && io { db.query("SELECT count(*) FROM levels", null).use { it.moveToFirst(); it.getInt(0) } } > 0 }
        // A patron sent feedback (5 points) and read a story (1 point).
        logger.logPointsEvent(269, 11, 0)
        logger.logPointsEvent(314, 11, 0)
        waitFor { io { db.profileDao.getPointsHistory(11).sumOf { it.totalPoints } } == 6 }

        // The profile's patron level opens the detailed stats on the patron page.
        val intent = Intent(app, SelfProfileDetailedStatsActivity::class.java).also(PatronTypeExtrasSetter)
        val screen = Robolectric.buildActivity(SelfProfileDetailedStatsActivity::class.java, intent).setup().get()
        lateinit var page: PointStatsFragment
        waitFor { screen.supportFragmentManager.fragments.firstOrNull()?.let { page = it as PointStatsFragment } != null }
        // 6 points are level 1 (from 0) toward level 2 at 50: 12% of the way, placed on the bar at the next layout pass.
        waitFor { page.binding.currentLevel.text.toString() == "Level 1" }
        screen.window.decorView.requestLayout()
        waitFor { page.binding.progressBar.progress == 12 }
        page.binding.run {
            assertEquals("6 points earned", pointsEarnedText.text.toString())
            assertEquals("Level 1", currentLevel.text.toString())
            assertEquals(listOf("0", "50", "6"), listOf(currentPointsStart, nextLevelPointsText, currentPointsProgress).map { it.text.toString() })
        }
        // The points-earning events, each with its points.
        val rows = page.binding.pointsEarnedList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertEquals(listOf("Sending feedback 5", "Reading a story 1"), (0 until rows.childCount).map { rows.getChildAt(it).run {
            "${findViewById<TextView>(R.id.points_earned_category_tv)!!.text} ${findViewById<TextView>(R.id.num_points_earned_tv)!!.text}" } })
        // The detailed credit screen opens on its own layout.
        assertEquals(R.id.textView63, Robolectric.buildActivity(DetailedCreditScreen::class.java).setup().get().binding.root.findViewById<View>(R.id.textView63)!!.id)
    }
}
