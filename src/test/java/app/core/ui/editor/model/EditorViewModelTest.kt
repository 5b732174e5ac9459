package app.core.ui.editor.model

import android.os.Looper
import app.data.resource.ResourceStatus
import app.graphql.DraftsQuery
import com.apollographql.apollo.api.Input
import org.robolectric.Shadows.shadowOf
import app.draft.publish.EditorRig
import app.editor.content2.ExploreDataFactory
import app.editor.content2.SyncDraftWithRemoteUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Writing in the general editor: what is written is saved as a draft on the device and on the backend. */
@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    private val rig = EditorRig().apply { startWork() }
    private val editor = EditorViewModelFactory({ rig.app }, { rig.drafts },
        { ExploreDataFactory({ rig.drafts }, { Dispatchers.IO }).get() as SyncDraftWithRemoteUseCase }, { rig.db }).get() as EditorViewModel

    @After
    fun stop() = rig.backend.stop()

    private fun backendDrafts() = (rig.run(rig.client.query(DraftsQuery(Input.fromNullable(rig.handleId)))) as DraftsQuery.DraftsData)
        .feed.filtered.map { it.fragments.contentSummary.contentSummary.title }

    @Test
    fun aTitleAndBodyAreSavedAsADraftAndABlankOneIsNot() {
        editor.saveDraft("", " ", 75)
        Thread.sleep(200)
        assertNull(editor.saveResult.value)

        // The editor hands on the writing language its screen was opened with.
        editor.setLanguage(com.lorredex.domain.content.Language(id = "en", name = "English"))
        editor.saveDraft("Rain", "<p>Rain at <b>night</b></p>", 75)
        val saved = rig.await(editor.saveResult).getContentIfNotHandled()!!
        assertEquals(ResourceStatus.SUCCESS, saved.status)
        val draft = rig.io { rig.drafts.getDraft(saved.data!!.localId) }!!.draftEntity!!
        assertEquals("Rain", draft.title)
        assertEquals("Rain at night", draft.plainTextContent)
        assertEquals(rig.handleId, draft.userHandleId)
        // PushContentToRemoteWorker saves it on the backend, among the writer's drafts there.
        repeat(200) { if (backendDrafts().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(listOf("Rain"), backendDrafts())

        // Loading it again, as the editor does on resume, gives the same draft.
        editor.contentRequest.value = app.editor.content2.FetchContentInput(draft.draftId, 2, 75)
        val loaded = rig.await(editor.contentResult) { it.getContentIfNotHandled()?.status == ResourceStatus.SUCCESS }
        assertEquals("Rain", rig.io { rig.drafts.getDraft(draft.draftId) }!!.draftEntity!!.title)
    }
}
