package com.lorredex.ui.highlights

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppHost
import app.content.ui.GlobalObjectsManager
import app.di.providers.HomeProfileViewModel
import com.lorredex.ui.common.WonderquilApplication
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity
import com.lorredex.ui.highlights.uielements.HighlightActivity
import com.lorredex.ui.highlights.uielements.HighlightFragment
import com.muuzzer_wq.android.apps.readers_writers.community.R
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.StubBackend

/** The highlight screens on the highlights the backend stand-in serves (seed.json and highlights-screens.json). */
@RunWith(RobolectricTestRunner::class)
class HighlightScreensTest {
    private lateinit var backend: StubBackend
    private val app get() = RuntimeEnvironment.getApplication() as WonderquilApplication

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port, "highlights-screens.json")
        AppHost.startProviders()
        Executors.newSingleThreadExecutor().submit { GlobalObjectsManager.getContentTypes() }.get()
        // A sync of three days ago, while "Last week" still ran, stored all three highlights.
        val highlights = app.component.viewModelFactory.create(HomeProfileViewModel::class.java).accountRepository
        runBlocking(Dispatchers.IO) { highlights.syncHighlights(ZonedDateTime.now().minusDays(3)) }
    }

    @After
    fun stop() = backend.stop()

    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) { what()?.let { return it }; idle(); Thread.sleep(20) }
        throw AssertionError("never came")
    }

    private fun <V : View> V.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    private fun RecyclerView.titles() = laidOut().run {
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.highlight_title_tv)!!.text.toString() }
    }

    /** The story viewer opened on highlight [id]; frames (and so the bars' animations) come only as the test lets time pass. */
    private fun viewer(id: Int): HighlightActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(HighlightActivity::class.java, Intent(app, HighlightActivity::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.highlight_id", id)).setup().get()
    }

    private fun HighlightActivity.story() = binding.highlightPager.laidOut().let {
        supportFragmentManager.fragments.filterIsInstance<HighlightFragment>().firstOrNull { it.isResumed }
    }

    private fun HighlightFragment.text() = binding.sceneRoot.findViewById<TextView>(R.id.highlight_content)?.text?.toString()

    @Test
    fun allHighlightsShowTheRunningOnesInTheRowAndTheEndedInTheGridAndATapOpensOne() {
        val screen = Robolectric.buildActivity(AllHighlightsActivity::class.java).setup().get()
        val latest = screen.findViewById<RecyclerView>(R.id.latest_highights_rv)!!
        val older = screen.findViewById<RecyclerView>(R.id.older_highights_rv)!!

        assertEquals(listOf("Monsoon Verses", "This week"), waitFor { latest.titles().sorted().takeIf { it.size == 2 } })
        assertEquals(listOf("Last week"), waitFor { older.titles().takeIf { it.isNotEmpty() } })

        older.getChildAt(0).performClick()
        val opened = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(HighlightActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.highlight_id", -1))
    }

    @Test
    fun storiesMoveOnWithATapAPressPausesTheLastPageMovesThePagerOnAndParticipateOpensTheCompetition() {
        val screen = viewer(1)
        fun story() = screen.story()
        fun touch(view: View, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

        // "This week": two pages, each with its progress bar.
        val week = waitFor { story()?.takeIf { it.highlightId == 1 && it.text() != null } }
        val first = week.text()
        assertEquals(2, week.binding.progressBar.progressBars.size)
        // A tap on the right moves on to the second page.
        // (a tap the page isn't ready for yet is repeated)
        val second = waitFor { week.text()?.takeIf { it != first } ?: null.also { week.binding.rightPane.performClick(); idle(100) } }
        assertEquals(setOf("Write a poem for Monsoon Verses.", "Read the newest stories."), setOf(first, second))
        assertEquals(1, week.binding.progressBar.current)
        // A long press holds the page past its five seconds.
        touch(week.binding.centerPause, MotionEvent.ACTION_DOWN)
        idle(8000)
        assertEquals(second, week.text())
        assertEquals(1, week.binding.progressBar.current)
        touch(week.binding.centerPause, MotionEvent.ACTION_UP)
        // A tap on the right moves on: past the last page.
        week.binding.rightPane.performClick()

        // Its last page done (PageCompletionListener), the pager moves on to "Monsoon Verses".
        val verses = waitFor { story()?.takeIf { it.highlightId == 3 && it.text() != null } }
        assertEquals("Take part in Monsoon Verses.", verses.text())
        assertEquals("Participate", verses.binding.ctaButton.text.toString())
        verses.binding.ctaButton.performClick()
        val competition = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals("com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed", competition.component!!.className)
        assertEquals(1, competition.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId", -1))
    }

    @Test
    fun pagesMoveOnByThemselvesAndTheLastHighlightsLastPageClosesTheViewer() {
        val screen = viewer(1)
        fun story() = screen.story()
        // Robolectric moves a view animation on by one frame delay a frame, whatever the clock did,
        // so time passes frame by frame (the pager laid out each frame, as the screen would be).
        val frame = ShadowChoreographer.getFrameDelay()
        fun frames(ms: Long) = repeat((ms / frame.toMillis()).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(frame); story() }

        val week = waitFor { story()?.takeIf { it.highlightId == 1 && it.text() != null } }
        val first = week.text()
        // Five seconds a page: the second page follows by itself, its bar running.
        frames(5200)
        assertEquals(1, week.binding.progressBar.current)
        assertEquals(setOf("Write a poem for Monsoon Verses.", "Read the newest stories."), setOf(first, week.text()))
        // Its end moves the pager on to "Monsoon Verses", the last highlight: its one page done, the viewer closes.
        frames(5000)
        waitFor { story()?.takeIf { it.highlightId == 3 } }
        frames(5200)
        assertTrue(screen.isFinishing)
    }
}
