/*
 * Checks the editor tab's drafts list under Robolectric. Two drafts saved through the rig show up
 * as rows. Clicking one opens the general editor on it, and deleting the other after the
 * confirmation dialog removes it from the device store. Before any screen is built, the setup
 * inserts a user row and a current user handle named ada for the rig's handle.
 */
package com.lorredex.ui.editor.drafts

import android.widget.TextView
import app.AppHost
import app.draft.publish.EditorRig
import app.profile.model.CurrentUserHandle
import app.profile.model.ProfileType
import app.profile.model.UserEntity
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.awaitNotNull
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.editor.listener.EditorConfig
import com.lorredex.ui.editor.screen.GeneralEditor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Writing, job 3: the editor tab lists the writer's drafts, opens one and deletes one. */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
        rig.io {
            // Both rows are keyed to the rig's handle, the same handle rig.save uses for the
            // drafts below.
            rig.db.draftDao2.insertDraftKeyword(UserEntity(userId = rig.handleId, userHandleId = rig.handleId))
            rig.db.draftDao2.insertDraftEntry(CurrentUserHandle(rig.handleId, "ada", userType = ProfileType.ProfileType25()))
        }
    }

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun theEditorTabShowsTheSavedDraftsOpensOneAndDeletesAnotherAfterConfirming() {
        val rain = rig.save("Rain").draftEntity!!
        val snow = rig.save("Snow").draftEntity!!
        // The editor tab as ParentActivityKt builds it, a NavHostFragment of editor_nav (the home
        // screen itself waits for its home tab's fragment to join the build).
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = NavHostFragment.create(R.xml.editor_nav)
        // commitNow attaches the tab at once, so the drafts fragment can be waited for right
        // after.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "bottomNavigation#1").commitNow()
        val drafts = awaitNotNull { tab.childFragmentManager.fragments.filterIsInstance<DraftsFragment>().firstOrNull() }
        val list = drafts.binding.draftsRv
        val titles = awaitNotNull {
            // Each retry lays the list out at 1080 by 1920 so that adapter rows become child
            // views, and yields the titles only once both rows are there.
            list.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.card_item_title)!!.text.toString() }
                .takeIf { it.size == 2 }
        }
        // Sorted, because the order of the rows is not what is checked.
        assertEquals(listOf("Rain", "Snow"), titles.sorted())

        // Finds the laid-out row whose title matches; first throws if none does.
        val row = { title: String -> (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.card_item_title)!!.text.toString() == title } }
        row("Rain").performClick()
        // The click starts GeneralEditor from the home activity, and the config's contentId must
        // be the Rain draft's id.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(GeneralEditor::class.java.name, opened.component!!.className)
        assertEquals(rain.draftId, opened.getParcelableExtra<EditorConfig>("com.muuzzer_wq.android.apps.readers_writers.community.editor_config")!!.contentId)

        row("Snow").findViewById<android.view.View>(R.id.delete_draft_btn)!!.performClick()
        // Runs the queued click so that the confirmation dialog exists before its positive button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes after the click, so the store is polled until exactly one draft
        // remains.
        awaitNotNull { rig.io { rig.drafts.getDrafts(false) }.data?.takeIf { it.size == 1 } }
        assertEquals(listOf("Rain"), rig.io { rig.drafts.getDrafts(false) }.data!!.map { it.draftEntity!!.title })
        // getDraft returns null for the deleted id.
        assertEquals(null, rig.io { rig.drafts.getDraft(snow.draftId) })
    }
}
