/*
 * Drives the competitions screens under Robolectric against a local backend started with a
 * competition-entries file. Setup empties the database, stores the app's content types and clears
 * the last sync time, so each test starts with no competitions stored. The tests build each
 * activity from the intent the previous screen started, and poll with until, which runs the main
 * looper between checks of a value. Some tests lay RecyclerViews out at a fixed size before
 * reading their rows. The deep-link, entry and participated tests also sign a user in on the
 * backend and on the device, and the entry test checks the backend's record of the entry.
 */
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
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity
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
import app.account
import app.gql
import app.loggedInOnDevice
import app.competition.screen.CompetitionWinnersFragment
import app.competition.screen.ParticipatedCompetitionsFragment
import app.ui.buttondialog.LanguageChooserSheet2
import com.lorredex.ui.editor.screen.GeneralEditor
import app.competition.binding.CompetitionsItemModel_
import app.competition.model.Competition
import app.competition.model.CompetitionEntity
import app.competition.model.Prize
import app.ui.binding.CompetitionCardBinding
import java.time.ZonedDateTime

/** The competitions tab and its screens as the app opens them, against the backend stand-in's seed competitions. */
@RunWith(RobolectricTestRunner::class)
class CompetitionsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        AppHost.startProviders()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port, "competition-entries.json")
        com.lorredex.dataresource.MKotpref.lastCompetitionSyncTimestamp = null // never synced
        // The content types the app's start stores from its assets (DbDataPreLoaderTask), and no competitions yet.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
            val db = MuuzzerDatabase.getInstance(app)
            // Removes rows left in the database before content types are stored again.
            db.clearAllTables()
            db.contentTypeInserter.insertContentTypes(*GlobalObjectsManager.getContentTypes().values.toTypedArray())
        }.get()
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until [done] holds. */
    private fun <T> until(what: () -> T, done: (T) -> Boolean): T {
        // Returns the first value for which done holds, so callers can use it; 400 rounds of 50 ms
        // allow about 20 s.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what().let { if (done(it)) return it }
            Thread.sleep(50)
        }
        // The message evaluates what once more, showing the value it ended on.
        throw AssertionError("not reached: ${what()}")
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which is why lists are
     * measured and laid out before it is called.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun theTabsIntroOpensTheListWithLiveCompetitionsFirst() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment's views before the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CompetitionsIntroFragment()).commitNow()
        host.findViewById<TextView>(R.id.competition_get_started)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CompetitionsMainActivity::class.java.name, intent.component?.className)

        val main = Robolectric.buildActivity(CompetitionsMainActivity::class.java, intent).setup().get()
        val list = (main.supportFragmentManager.fragments[0] as AllCompetitionsFragment).binding.allCompetitionsRv
        // Waits for both competitions from the backend to reach the adapter.
        until({ list.adapter?.itemCount }) { it == 2 }
        // Laid out tall enough for both cards.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 4000)
        // The live competition is listed before the expired one.
        assertEquals(listOf("Monsoon Verses", "First Light"), list.texts(R.id.tv_competition_title))
        assertEquals(listOf(app.getString(R.string.live_lbl), app.getString(R.string.expired_lbl)), list.texts(R.id.competition_ribbon))
    }

    @Test
    fun aCardReboundFromAJoinedCompetitionToAnotherOffersToParticipate() {
        // The card layout is inflated without a parent and bound directly, with no list around it.
        val card = CompetitionCardBinding.bind(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater.inflate(R.layout.competition_card, null))
        val now = ZonedDateTime.now()
        // The two binds differ only in id and the joined flag; the dates lie a day either side of
        // now.
        fun bind(id: Int, joined: Boolean) = CompetitionsItemModel_().apply { competition = Competition(CompetitionEntity(id, "C$id", "", 100, 78,
            now.minusDays(1), now.plusDays(1), 1, 1, null, null, now, joined, "en"), Prize(1, "", null), GlobalObjectsManager.getContentType(78)) }.bind(card)
        bind(1, true)
        assertEquals(app.getString(R.string.participate_again_lbl), card.participateBtnLbl.text.toString())
        // Rebinding the same card view to a competition not joined must reset the label to
        // participate_lbl, not keep participate_again_lbl.
        bind(2, false)
        assertEquals(app.getString(R.string.participate_lbl), card.participateBtnLbl.text.toString())
    }

    @Test
    fun aCompetitionDeepLinkOpensItsDetailAndRules() {
        val intent = android.content.Intent(app, DeepLinkedCompetitionDetailed::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId", 1)
        val detail = Robolectric.buildActivity(DeepLinkedCompetitionDetailed::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_competition_title)!!
        // The title arrives after loading, so the test waits until it is not empty before
        // comparing it.
        until({ title.text.toString() }) { it.isNotEmpty() }
        assertEquals("Monsoon Verses", title.text.toString())
        val rules = detail.findViewById<TextView>(R.id.tv_rules)!!
        // The rules are only required to show some text.
        until({ rules.text.toString() }) { it.isNotEmpty() }
    }

    /**
     * Opens the main competitions screen on tab n: 0 for all competitions, 1 for participated and
     * 2 for winners, as the tests below use them.
     */
    private fun tab(n: Int) = Robolectric.buildActivity(CompetitionsMainActivity::class.java,
        android.content.Intent(app, CompetitionsMainActivity::class.java).putExtra("default_tab", n)).setup().get()

    /**
     * A fixed 1080 by 4000 px layout gives the list room to attach its rows as children.
     */
    private fun <V : View> V.laidOut() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 4000) }

    @Test
    fun aClosedCompetitionRefusesEntryAndAnOpenOneTakesATitledDraftThenOpensTheEditor() {
        // The first component of the account is the credential used for backend queries as Eve;
        // Eve is also signed in on the device.
        val (eve) = backend.account("eve", "Eve"); loggedInOnDevice(app, "eve")
        online()
        fun detail(id: Int) = Robolectric.buildActivity(DeepLinkedCompetitionDetailed::class.java, android.content.Intent(app,
            DeepLinkedCompetitionDetailed::class.java).putExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId", id)).setup().get()
        val closed = detail(2)
        until({ closed.findViewById<TextView>(R.id.tv_competition_title)!!.text.toString() }) { it == "First Light" }
        // Competition 2 is closed, so its entry button stays disabled once its title has loaded.
        assertEquals(false, closed.findViewById<View>(R.id.i_understand_btn)!!.isEnabled)

        val open = detail(1)
        until({ open.findViewById<View>(R.id.i_understand_btn)!!.isEnabled }) { it }
        open.findViewById<View>(R.id.i_understand_btn)!!.performClick()
        // Waits until the sheet tagged "Language chooser" is added and has a view, then chooses
        // its first language.
        val sheet = until({ open.supportFragmentManager.findFragmentByTag("Language chooser") as LanguageChooserSheet2? }) { it?.view != null }!!
        (sheet.view!!.findViewById<android.view.ViewGroup>(R.id.languages_selected)!!.getChildAt(0)).performClick()
        sheet.view!!.findViewById<View>(R.id.language_done)!!.performClick()
        // The entry screen is built from the intent the detail screen started after the language
        // was chosen.
        val participate = Robolectric.buildActivity(ParticipateInCompetitionActivity::class.java, shadowOf(open).nextStartedActivity).setup().get()
        // No title, no entry; a title typed, the draft is saved and entered, and its editor opens.
        assertEquals(false, participate.binding.draftSubmitFab.isEnabled)
        // A title of spaces alone counts as no title.
        participate.binding.draftTitleEt.setText("  ")
        assertEquals(false, participate.binding.draftSubmitFab.isEnabled)
        participate.binding.draftTitleEt.setText("Rain")
        assertEquals(true, participate.binding.draftSubmitFab.isEnabled)
        participate.binding.draftSubmitFab.performClick()
        // Saving and entering the draft runs in the background, so the test waits for the editor's
        // intent.
        val editor = until({ shadowOf(participate).nextStartedActivity }) { it != null }
        assertEquals(GeneralEditor::class.java.name, editor.component?.className)
        // The editor opens on the entry's draft, a poem as the competition asks.
        val writing = Robolectric.buildActivity(GeneralEditor::class.java, editor).setup().get()
        assertEquals(app.getString(R.string.write_poem_title), writing.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.title)
        until({ writing.findViewById<TextView>(R.id.editor_title_et)!!.text.toString() }) { it == "Rain" }
        val db = MuuzzerDatabase.getInstance(app)
        // Joins each draft to its competition link through the draft's remote_id, off the main
        // thread, and keeps title, competition id and remote id.
        val saved = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<Triple<String?, Int, Int>>> {
            db.query("SELECT d.title, c.competition_id, d.remote_id FROM drafts d JOIN competition_content_cross_ref c ON c.content_id = d.remote_id", null).use {
                generateSequence { if (it.moveToNext()) Triple(it.getString(0), it.getInt(1), it.getInt(2)) else null }.toList() }
        }.get()
        // Only the title and the competition are compared; the remote id is kept for the backend
        // check below.
        assertEquals(listOf("Rain" to 1), saved.map { it.first to it.second })
        // The entry is the draft pushed to the backend, entered there: Eve's participated list on another device shows it.
        assertEquals(listOf(mapOf("competitionId" to 1, "contentId" to saved[0].third)),
            backend.gql("{ competitions { participated { competitionId contentId } } }", eve).let { (it["competitions"] as Map<*, *>)["participated"] })
    }

    /** The device is online: a validated network, which the app's background work (the push of a draft) waits for. */
    private fun online() {
        // Replaces the active network's capabilities with a set holding only
        // NET_CAPABILITY_VALIDATED.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    @Test
    fun theParticipatedTabListsTheUsersEntries() {
        // Keeps the credential and the handle id of the new account; the handle id goes into the
        // publish mutation.
        val (eve, _, handle) = backend.account("eve", "Eve")
        // publish returns the new content's id, which is then entered in competition 1.
        val poem = backend.gql("mutation { publish(input: {handleId: $handle, title: \"Rain\", mainContent: \"Drops\", contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", eve)["publish"]
        assertEquals(true, backend.gql("mutation { setCompetitionParticipated(contentId: $poem, competitionId: 1) }", eve)["setCompetitionParticipated"])
        loggedInOnDevice(app, "eve")
        // The list synced on an earlier visit (an entry's competition must be stored); now the participated tab.
        val first = tab(0)
        until({ first.supportFragmentManager.fragments.filterIsInstance<AllCompetitionsFragment>().first().binding.allCompetitionsRv.adapter?.itemCount }) { it == 2 }
        // The first screen is finished before the participated tab opens in a new one.
        first.finish()
        val main = tab(1)
        val list = until({ main.supportFragmentManager.fragments.filterIsInstance<ParticipatedCompetitionsFragment>().firstOrNull()
            ?.binding?.allCompetitionsRv?.takeIf { it.adapter?.itemCount == 1 } }) { it != null }!!
        assertEquals(listOf("Monsoon Verses"), list.laidOut().texts(R.id.tv_competition_title))
    }

    @Test
    fun theWinnersTabListsEachEndedCompetitionsWinnersByPosition() {
        // Tab 2 opens on the winners list, which needs no signed-in user.
        val main = tab(2)
        val list = until({ main.supportFragmentManager.fragments.filterIsInstance<CompetitionWinnersFragment>().firstOrNull()
            ?.binding?.winnersList?.takeIf { it.adapter?.itemCount == 1 } }) { it != null }!!
        val card = list.laidOut().getChildAt(0)
        assertEquals("First Light", card.findViewById<TextView>(R.id.competition_title)!!.text.toString())
        val winners = card.findViewById<RecyclerView>(R.id.winner_handles)!!
        // The inner list of winner handles loads on its own, so the test lays it out and waits for
        // its two rows.
        until({ winners.laidOut().childCount }) { it == 2 }
        assertEquals(listOf("ann", "ben"), winners.texts(R.id.handle_name))
        // Winners are listed by position: first, then second.
        assertEquals(listOf(app.getString(R.string.first_position), app.getString(R.string.second_position)), winners.texts(R.id.winner_position))
    }
}
