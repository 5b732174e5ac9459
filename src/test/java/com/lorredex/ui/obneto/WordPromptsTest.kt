/*
 * Drives ObneToActivity under Robolectric: word prompts from the backend fill a card stack, a
 * swipe brings up the next card, and choosing a prompt stores a draft and opens GeneralEditor on
 * it. Setup starts the providers and an EditorRig, then stores the writer's user row. The test
 * triggers the first page itself, reads the top card after laying out the stack, confirms the
 * choice in the "wp_dialog" options dialog, and checks the draft's title and keyword through the
 * rig before building the editor from the started intent.
 */
package com.lorredex.ui.obneto

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.AppHost
import app.draft.publish.EditorRig
import app.obneto.viewmodel.ObneToViewModel
import app.profile.model.UserEntity
import app.ui.buttondialog.OptionsDialog
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.obneto.screen.ObneToActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Word prompts: the backend's prompts as a card stack, swiped through, one chosen to write on. */
@RunWith(RobolectricTestRunner::class)
class WordPromptsTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
        // Signed in: the writer's user row beside the handle the rig stores.
        rig.io { rig.db.draftDao2.insertDraftKeyword(UserEntity(userId = rig.handleId, userHandleId = rig.handleId)) }
    }

    @After
    fun stop() = rig.backend.stop()

    /**
     * Each call moves the main looper on by 200 virtual milliseconds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Returns the first non-null result. After 300 tries it throws, which is up to 60 virtual
     * seconds and about 6 real seconds of sleeps.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) { what()?.let { return it }; idle(); Thread.sleep(20) }
        throw AssertionError("never came")
    }

    @Test
    fun promptsShowAsCardsASwipeShowsTheNextAndChoosingOneStartsADraftWithItsKeywordInTheEditor() {
        val screen = Robolectric.buildActivity(ObneToActivity::class.java).setup().get()
        // Robolectric runs no window transitions: the enter transition's end asks for the first page.
        ViewModelProvider(screen, screen.viewModelFactory!!)[ObneToViewModel::class.java].paginate(0)
        val stack = screen.binding.obneToStack
        val cards = stack.layoutManager as CardStackLayoutManager
        // Measures and lays the stack out on each call, so the layout manager has placed a top
        // view. It gives null while there is no top card or title.
        fun topTitle() = stack.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            .let { cards.topView()?.findViewById<TextView>(R.id.wp_item_title)?.text?.toString() }

        assertEquals("Rain", waitFor { topTitle() })
        stack.swipe()
        // takeIf keeps it waiting until the top card is no longer "Rain".
        assertEquals("Friends", waitFor { topTitle()?.takeIf { it != "Rain" } })

        // The attempt button of the current top card, "Friends".
        cards.topView()!!.findViewById<TextView>(R.id.wp_item_attemp_btn)!!.performClick()
        // Waits until the tagged OptionsDialog exists and has built its AlertDialog.
        val dialog = waitFor { (screen.supportFragmentManager.findFragmentByTag("wp_dialog") as OptionsDialog?)?.dialog as AlertDialog? }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val editor = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(GeneralEditor::class.java.name, editor.component!!.className)
        // getDrafts(false) must give exactly one draft; single() throws otherwise.
        val draft = rig.io { rig.drafts.getDrafts(false) }.data!!.single().draftEntity!!
        assertEquals("Friends", draft.title)
        // The keywords may arrive after the draft row, so the test waits for a non-empty list.
        assertEquals(listOf("friendship"), waitFor {
            rig.io { rig.drafts.getDraft(draft.draftId) }!!.keywords.orEmpty().map { it.name }.takeIf { it.isNotEmpty() }
        })
        // The editor opens on that draft, a story as the prompt offers.
        val writing = Robolectric.buildActivity(GeneralEditor::class.java, editor).setup().get()
        // The toolbar shows the story title, so the editor opened in story mode.
        assertEquals(writing.getString(R.string.write_story_title), writing.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.title)
        assertEquals("Friends", waitFor { writing.findViewById<TextView>(R.id.editor_title_et)!!.text.toString().takeIf { it.isNotEmpty() } })
        // The last prompt is a card too.
        stack.swipe()
        // The stack still answers swipes after the editor opened, and "Home" comes up next.
        assertEquals("Home", waitFor { topTitle()?.takeIf { it != "Friends" } })
    }
}
