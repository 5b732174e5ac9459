package com.lorredex.ui.competitions

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppHost
import app.content.ui.GlobalObjectsManager
import com.lorredex.database.config.MuuzzerDatabase
import app.competitions.viewmodel.CompetitionsViewModel
import app.competition.screen.AllCompetitionsFragment
import com.lorredex.ui.competitions.screen.CompetitionsIntroFragment
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The competitions tab and its screens as the app opens them, against the backend stand-in's seed competitions. */
@RunWith(RobolectricTestRunner::class)
class CompetitionsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        AppHost.startProviders()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // The content types the app's start stores from its assets (DbDataPreLoaderTask), and no competitions yet.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
            val db = MuuzzerDatabase.getInstance(app)
            db.clearAllTables()
            db.contentTypeInserter.insertContentTypes(*GlobalObjectsManager.getContentTypes().values.toTypedArray())
        }.get()
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until [done] holds. */
    private fun <T> until(what: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what().let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached: ${what()}")
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun theTabsIntroOpensTheListWithLiveCompetitionsFirst() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CompetitionsIntroFragment()).commitNow()
        host.findViewById<TextView>(R.id.competition_get_started)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CompetitionsMainActivity::class.java.name, intent.component?.className)

        val main = Robolectric.buildActivity(CompetitionsMainActivity::class.java, intent).setup().get()
        val list = (main.supportFragmentManager.fragments[0] as AllCompetitionsFragment).binding.allCompetitionsRv
        until({ list.adapter?.itemCount }) { it == 2 }
        // Laid out tall enough for both cards.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 4000)
        assertEquals(listOf("Monsoon Verses", "First Light"), list.texts(R.id.tv_competition_title))
        assertEquals(listOf(app.getString(R.string.live_lbl), app.getString(R.string.expired_lbl)), list.texts(R.id.competition_ribbon))
    }

    @Test
    fun aCompetitionDeepLinkOpensItsDetailAndRules() {
        val intent = android.content.Intent(app, DeepLinkedCompetitionDetailed::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId", 1)
        val detail = Robolectric.buildActivity(DeepLinkedCompetitionDetailed::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_competition_title)!!
        until({ title.text.toString() }) { it.isNotEmpty() }
        assertEquals("Monsoon Verses", title.text.toString())
        val rules = detail.findViewById<TextView>(R.id.tv_rules)!!
        until({ rules.text.toString() }) { it.isNotEmpty() }
    }
}
