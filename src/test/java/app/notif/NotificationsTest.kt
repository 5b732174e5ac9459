/*
 * Seeds accounts, posts, a comment and an appreciation on a stub backend through GraphQL, logs ada
 * in on the device, and checks how UserActivitySeeMore lists the resulting notifications and where
 * their links lead. The first test opens the screen straight from an intent and taps clickable
 * spans in each row. The second reaches the screen from the appreciations card on the profile tab.
 * Both wait for the RecyclerView's view holders to exist, and stop clears the encrypted session so
 * the next test starts logged out.
 */
package app.notif

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorredex.ui.home.activity.ParentActivityKt
import app.AppHost
import app.account
import app.data.session.EncryptedSessionStore
import app.gql
import app.loggedInOnDevice
import app.waitFor
import com.lorredex.ui.profile.activity.UserActivitySeeMore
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
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The notifications list (UserActivitySeeMore with NotifAdapter) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for both rows
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    /**
     * Prefix of the extra keys read back from the intents that rows start.
     */
    private val extra = "com.muuzzer_wq.android.apps.readers_writers.community."

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
    }

    @After
    fun stop() {
        // Clears the encrypted session preferences so this test's login does not carry into the
        // next test.
        EncryptedSessionStore.getInstance(app).editEncrytedSharedPref { it.clear() }
        backend.stop()
    }

    @Test
    fun storedNotificationsAreListedAndEachOpensItsTarget() {
        // The first part of account's result is passed to gql as the caller's credentials; the
        // third part is the handle id.
        val (ada, _, adaId) = backend.account("ada")
        val (bob, _, bobId) = backend.account("bob")
        // Publishes one STORY and one POEM as ada; publish answers the new content id, read as a
        // Number and turned into Int.
        val (story, poem) = listOf("STORY", "POEM").map { type -> (backend.gql("mutation { publish(input: {handleId: $adaId, title: \"A $type\", " +
            "mainContent: \"Lines\", contentType: $type, contentStatus: PUBLISHED, language: \"en\"}) }", ada)["publish"] as Number).toInt() }
        backend.gql("mutation { addComment(input: {commentText: \"Lovely\", authorHandleId: $bobId}, contentId: $story) }", bob)
        // This appreciation must show in its row as Inspiring, with the inspiration icon.
        backend.gql("mutation { appreciate(input: {contentId: $poem, handleId: $bobId, isOn: true, appreciation: 42}) }", bob)
        loggedInOnDevice(app, "ada")

        // 63: all of the handle's notifications.
        val intent = Intent().putExtra("com.example.android.apps.readers_writers.community.action_type", 63)
            .putExtra("com.example.android.apps.readers_writers.community.handleId", adaId)
        val screen = Robolectric.buildActivity(UserActivitySeeMore::class.java, intent).setup().visible().get()
        // Rows bind asynchronously; once position 1 has a holder, both rows can be read.
        waitFor { screen.binding.userActivitySeeMoreData.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { screen.binding.userActivitySeeMoreData.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id)!!.text.toString()
        // The appreciation, made after the comment, is in row 0, and the comment is in row 1.
        assertEquals(listOf("New appreciation", "bob appreciated Poems by ada", "Inspiring"),
            listOf(text(0, R.id.action_title_tv), text(0, R.id.action_body_tv), text(0, R.id.action_detail_tv)))
        // The icon is the detail's kind.
        assertEquals(R.drawable.vd_inspiration_filled, shadowOf(rows[0].findViewById<ImageView>(R.id.action_type_imv)!!.drawable).createdFromResId)
        assertEquals(listOf("New comment", "bob commented on Story by ada", "“Lovely”"),
            listOf(text(1, R.id.action_title_tv), text(1, R.id.action_body_tv), text(1, R.id.action_detail_tv)))

        // Tapping a name or a post in a row's text opens it: the initiator's profile, the post by its type.
        fun tap(row: Int, word: String): Intent {
            val body = rows[row].findViewById<TextView>(R.id.action_body_tv)!!
            // Keys each ClickableSpan by its start offset, so the first index of a word picks the
            // span that starts there. getValue fails if no span starts at that word.
            val spans = (body.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).associateBy { t.getSpanStart(it) } }
            spans.getValue(body.text.indexOf(word)).onClick(body)
            // Returns the intent the click started, taken from the screen's queue of started
            // activities.
            return shadowOf(screen).nextStartedActivity
        }
        // Tapping bob must open his profile, with his handle id and name as extras.
        assertEquals(bobId to "bob", tap(0, "bob").run { getIntExtra(extra + "handleId", 0) to getStringExtra(extra + "author_name") })
        for ((row, word, post) in listOf(Triple(0, "Poems", 78 to poem), Triple(1, "Story", 75 to story)))
            // Each post word opens its post by type and id: Poems gives 78 and the poem's id,
            // Story gives 75 and the story's id.
            assertEquals(post, tap(row, word).run { getIntExtra(extra + "contenttypeId", 0) to getIntExtra(extra + "contentId", 0) })
    }

    /** Every view under [view]. */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theProfilesAppreciationsCardOpensTheAppreciationsOfTheUsersPosts() {
        val (ada, _, adaId) = backend.account("ada")
        val (bob, _, bobId) = backend.account("bob")
        val poem = (backend.gql("mutation { publish(input: {handleId: $adaId, title: \"A poem\", mainContent: \"Lines\", " +
            "contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", ada)["publish"] as Number).toInt()
        backend.gql("mutation { addComment(input: {commentText: \"Lovely\", authorHandleId: $bobId}, contentId: $poem) }", bob)
        // Bob both comments on the poem and appreciates it, so the appreciations list must leave
        // the comment out.
        backend.gql("mutation { appreciate(input: {contentId: $poem, handleId: $bobId, isOn: true, appreciation: 40}) }", bob)
        // A patron's (a reader's) profile has one page, the activity page.
        backend.gql("mutation { editProfile(input: {handleId: $adaId, aboutMe: \"Reads\", fullName: \"Ada\", userType: PATRON}) }", ada)
        loggedInOnDevice(app, "ada")

        // The profile tab of the home screen; the appreciations card of its activity page, once the counts are in.
        val home = Robolectric.buildActivity(ParentActivityKt::class.java).setup().get()
        // Drains the looper so start-up work posted during setup runs before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.profile_nav
        val root = home.window.decorView
        var card: View? = null
        waitFor {
            // Measures and lays out the window at 1080 by 2400 on every poll, so views added since
            // the last round get sizes. Then it looks for the CardView titled with
            // appreciations_lbl and waits until its count reads 1.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2400)
            card = all(root).firstOrNull { it is CardView && it.findViewById<TextView>(R.id.item_title)?.text == app.getString(R.string.appreciations_lbl) }
            card?.findViewById<TextView>(R.id.count)?.text == "1"
        }
        // Clicking the card must start UserActivitySeeMore, which is then built from that very
        // intent.
        card!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(UserActivitySeeMore::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(UserActivitySeeMore::class.java, opened).setup().visible().get()
        waitFor { screen.binding.userActivitySeeMoreData.findViewHolderForAdapterPosition(0) != null }
        // Bob's appreciation of the poem, and not his comment.
        val row = screen.binding.userActivitySeeMoreData.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("New appreciation", "bob appreciated Poems by ada"),
            listOf(R.id.action_title_tv, R.id.action_body_tv).map { row.findViewById<TextView>(it)!!.text.toString() })
        // The adapter holds exactly one item; the comment on the poem is not listed.
        assertEquals(1, screen.adapter.items.size)
    }
}
