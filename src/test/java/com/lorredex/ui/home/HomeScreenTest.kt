/*
 * Drives the home tab of ParentActivityKt under Robolectric, with a StubBackend seeded from the
 * JSON files each test names, and checks the feed's rows, the see-more and reader screens they
 * open, and the state of an empty feed. Every test runs inside home(), which clears the database
 * and the feed's sync timestamp, starts the backend, signs "ada" in, builds the activity and
 * passes the FragmentHomeV3 shown in the primary NavHostFragment to the test's check. Its finally
 * block then destroys the activity, runs the main looper on and stops the backend. rows() waits
 * for the Epoxy adapter to reach a row count, lays the window out and reads each row's inner list
 * models.
 */
package com.lorredex.ui.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.account
import app.loggedInOnDevice
import app.waitFor
import app.feed.observer.SeeMoreUnreadFragment
import com.lorredex.ui.home.activity.ParentActivityKt
import com.lorredex.ui.seemore.GeneralSeeMoreActivity
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity
import app.AppHost
import app.data.resource.UseCaseResult
import app.feed.home.models.PoemItemViewModel
import app.feed.home.models.StoryItemViewModel
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lorredex.dataresource.MKotpref
import com.lorredex.database.config.MuuzzerDatabase
import java.util.concurrent.Executors
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity
import com.lorredex.ui.home.activity.FragmentHomeV3
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** The home tab: the feed of published works, in rows by content type. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * Depth first in child order; a view that is neither a TextView nor a ViewGroup adds nothing,
     * so an empty layout gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * With no seeds the spread array is empty and StubBackend.start gets only the port;
     * home("home_feed.json") passes one seed file.
     */
    private fun home(vararg seeds: String, check: (FragmentHomeV3) -> Unit) {
        AppHost.startProviders()
        val app = RuntimeEnvironment.getApplication()
        // A fresh device: the tests of one run share the app's singletons (the database, the preferences).
        MKotpref.homeFeedSyncTimeStamp = null
        // The clear runs on another thread and get() blocks until it ends, so the tables are empty
        // before the backend or the activity starts.
        Executors.newSingleThreadExecutor().submit { MuuzzerDatabase.getInstance(app).clearAllTables() }.get()
        // The port comes from the app's own base_url, so the app's requests reach this backend.
        val backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port, *seeds)
        // Null until the activity is built, so the finally block destroys only a screen that
        // exists.
        var screen: ActivityController<ParentActivityKt>? = null
        try {
            // The app opens the home tab in ParentActivityKt, for a signed-in user.
            backend.account("ada", "Ada")
            loggedInOnDevice(app, "ada")
            screen = Robolectric.buildActivity(ParentActivityKt::class.java).setup()
            val activity = screen.get()
            // Drains the queued main-looper work, so the nav host has added its first fragment
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            // The last fragment in the host's child manager is the shown destination; the cast
            // throws if it is not the home fragment.
            check((activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last() as FragmentHomeV3)
        } finally {
            // Its observers (and their flows, kept 5 s past the last observer) would otherwise hear the next test's fresh database.
            screen?.destroy()
            // Six virtual seconds pass the five-second keep window, so the flows stop before the
            // backend goes down and the next test clears the database.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            backend.stop()
        }
    }

    /** The feed's rows as the screen lays them out: each row's item models' titles, in order. */
    private fun rows(home: FragmentHomeV3, expected: Int): List<List<String>> {
        val list = home.binding.itemsList
        repeat(600) {
            // Idles only while the adapter holds fewer than expected rows; once reached, the
            // remaining passes do nothing. If it never gets there, the function still returns and
            // the caller's assertion fails.
            if (home.homeController.adapter.itemCount < expected) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Real sleep lets the sync threads run between virtual-time steps; at most 600 ×
                // 50 ms, about 30 s.
                Thread.sleep(50)
            }
        }
        val root = home.requireActivity().window.decorView
        // A 20000-pixel height makes the RecyclerView lay out every row; a screen-high layout
        // could bind only the visible ones and give a smaller childCount.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { row ->
            (list.getChildAt(row).lists().single().adapter as EpoxyControllerAdapter).copyOfModels.map {
                // Unknown model types fall back to toString, so a stray model shows up in the
                // failing assertion.
                when (it) { is StoryItemViewModel -> it.story.title; is PoemItemViewModel -> it.poem.title; else -> "$it" }
            }
        }
    }

    /**
     * An EpoxyRecyclerView is returned without looking inside it, so lists nested in one are not
     * collected.
     */
    private fun View.lists(): List<EpoxyRecyclerView> = when (this) {
        is EpoxyRecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    @Test
    fun storiesAndPoemsPublishedOnTheBackendAreSyncedAndShownInARowPerTypeNewestFirst() = home("home_feed.json") { home ->
        assertEquals(listOf(listOf("The Lantern", "Salt Roads"), listOf("Monsoon", "Dusk")), rows(home, 2))
        // A row's "see more" opens its content type's full list; an item opens the reader on it.
        val storyRow = home.binding.itemsList.getChildAt(0)!!
        // Row 0 is the story row, whose see-more carries content type 75.
        storyRow.findViewById<View>(R.id.see_more)!!.performClick()
        // nextStartedActivity hands back and removes the oldest recorded intent, so the next call
        // sees the reader's intent.
        val seeMore = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(GeneralSeeMoreActivity::class.java.name, seeMore.component!!.className)
        assertEquals(75, seeMore.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", -1))
        // Child 0 of the row's list is its first item, "The Lantern".
        storyRow.lists().single().getChildAt(0)!!.performClick()
        val reader = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(SinglePostReadingActivity::class.java.name, reader.component!!.className)
        // The reader intent carries only a content id; the feed state, keyed by content type 75,
        // maps it back to a title. The cast fails unless the feed loaded.
        assertEquals("The Lantern", home.homeViewModel.feedState.value!!.content.let { it as UseCaseResult.Success }.data!![75]
            .first { c -> c.remoteId == reader.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1) }.title)
    }

    @Test
    fun anEmptyFeedSyncsAndShowsTheLoadingStateWithNoRows() = home { home ->
        repeat(300) { if (MKotpref.homeFeedSyncTimeStamp == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } }
        assertNotNull(MKotpref.homeFeedSyncTimeStamp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Even after that sync and another second, the feed is still Loading, and no rows are
        // added.
        assertEquals(UseCaseResult.Loading, home.homeViewModel.feedState.value!!.content)
        assertEquals(0, home.homeController.adapter.itemCount)
    }

    @Test
    fun aRowsSeeMoreListsAllWorksOfItsTypeAndAnItemOpensTheSwipeUpReaderOnIt() = home("home_feed.json") { home ->
        rows(home, 2)
        // The highlights header's see-more button opens all highlights.
        home.binding.highlightsHeader.seeMore.performClick()
        assertEquals(AllHighlightsActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
        // Row 1 is the poem row.
        home.binding.itemsList.getChildAt(1)!!.findViewById<View>(R.id.see_more)!!.performClick()
        val opened = shadowOf(home.requireActivity()).nextStartedActivity
        // Built from the captured intent, so the screen gets the extras the row put on it.
        val screen = Robolectric.buildActivity(GeneralSeeMoreActivity::class.java, opened).setup()
        val seeMore = screen.get()
        val list = seeMore.supportFragmentManager.fragments.single() as SeeMoreUnreadFragment
        waitFor { list.controller.adapter.itemCount == 2 }
        assertEquals(listOf("Monsoon", "Dusk"), list.controller.adapter.copyOfModels.map { (it as PoemItemViewModel).poem.title })
        // Laying the window out gives the list children that can be clicked.
        seeMore.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Child 1 is "Dusk", the second poem.
        list.binding.unreadRecyclerView.getChildAt(1)!!.performClick()
        // The swipe-up reader opens on the tapped poem, the list's other poem a swipe away.
        val opener = shadowOf(seeMore).nextStartedActivity
        assertEquals(SwipeUpReadingActivity::class.java.name, opener.component!!.className)
        val reader = Robolectric.buildActivity(SwipeUpReadingActivity::class.java, opener).setup()
        val pages = reader.get()
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so a page is
        // found through the adapter's id for that position.
        fun page(i: Int) = pages.supportFragmentManager.findFragmentByTag("f${pages.pagerAdapter.getItemId(i)}") as GeneralReadingFragment?
        waitFor { pages.pagerAdapter.itemCount == 2 && page(pages.binding.pager.currentItem)?.content != null }
        // The pager opens on index 1, the tapped poem's position.
        assertEquals(1, pages.binding.pager.currentItem)
        assertEquals("Dusk", page(1)!!.content!!.title)
        // The reader is destroyed before the see-more screen that started it.
        reader.destroy()
        screen.destroy()
    }
}
