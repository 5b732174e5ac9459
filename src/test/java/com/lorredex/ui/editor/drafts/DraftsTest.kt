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

/** Writing, job 3: the editor tab lists the writer's drafts. */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
        rig.io {
            rig.db.draftDao2.insertDraftKeyword(UserEntity(userId = rig.handleId, userHandleId = rig.handleId))
            rig.db.draftDao2.insertDraftEntry(CurrentUserHandle(rig.handleId, "ada", userType = ProfileType.ProfileType25()))
        }
    }

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun theEditorTabShowsTheSavedDrafts() {
        rig.save("Rain")
        rig.save("Snow")
        // The editor tab as ParentActivityKt builds it, a NavHostFragment of editor_nav (the home
        // screen itself waits for its home tab's fragment to join the build).
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = NavHostFragment.create(R.xml.editor_nav)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "bottomNavigation#1").commitNow()
        val drafts = awaitNotNull { tab.childFragmentManager.fragments.filterIsInstance<DraftsFragment>().firstOrNull() }
        val list = drafts.binding.draftsRv
        val titles = awaitNotNull {
            list.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.card_item_title)!!.text.toString() }
                .takeIf { it.size == 2 }
        }
        assertEquals(listOf("Rain", "Snow"), titles.sorted())
    }
}
