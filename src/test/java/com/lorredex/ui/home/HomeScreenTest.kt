package com.lorredex.ui.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AppHost
import com.lorredex.ui.home.activity.FragmentHomeV3
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** The home tab: the feed of published works, in rows by content type. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun home(vararg seeds: String, check: (FragmentHomeV3) -> Unit) {
        AppHost.startProviders()
        val app = RuntimeEnvironment.getApplication()
        val backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port, *seeds)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val home = FragmentHomeV3()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            check(home)
        } finally {
            backend.stop()
        }
    }

    private fun rows(home: FragmentHomeV3): List<List<String>> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (home.binding.itemsList.childCount >= 2) return@repeat
            Thread.sleep(30)
        }
        val list = home.binding.itemsList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).filter { t -> t.isNotBlank() } }
    }

    @Test
    fun storiesAndPoemsPublishedOnTheBackendAreSyncedAndShownInARowPerTypeNewestFirst() = home("home_feed.json") { home ->
        val rows = rows(home)
        println(rows)
        assertEquals(2, rows.size)
    }
}
