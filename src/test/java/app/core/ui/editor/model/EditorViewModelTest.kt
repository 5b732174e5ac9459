package app.core.ui.editor.model

import app.data.resource.ResourceStatus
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

/** Writing in the general editor: what is written is saved as a draft on the device. */
@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    private val rig = EditorRig()
    private val editor = EditorViewModelFactory({ rig.app }, { rig.drafts },
        { ExploreDataFactory({ rig.drafts }, { Dispatchers.IO }).get() as SyncDraftWithRemoteUseCase }, { rig.db }).get() as EditorViewModel

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun aTitleAndBodyAreSavedAsADraftAndABlankOneIsNot() {
        editor.saveDraft("", " ", 75)
        Thread.sleep(200)
        assertNull(editor.saveResult.value)

        editor.saveDraft("Rain", "<p>Rain at <b>night</b></p>", 75)
        val saved = rig.await(editor.saveResult).getContentIfNotHandled()!!
        assertEquals(ResourceStatus.SUCCESS, saved.status)
        val draft = rig.io { rig.drafts.getDraft(saved.data!!.localId) }!!.draftEntity!!
        assertEquals("Rain", draft.title)
        assertEquals("Rain at night", draft.plainTextContent)
        assertEquals(rig.handleId, draft.userHandleId)

        // Loading it again, as the editor does on resume, gives the same draft.
        editor.contentRequest.value = app.editor.content2.FetchContentInput(draft.draftId, 2, 75)
        val loaded = rig.await(editor.contentResult) { it.getContentIfNotHandled()?.status == ResourceStatus.SUCCESS }
        assertEquals("Rain", rig.io { rig.drafts.getDraft(draft.draftId) }!!.draftEntity!!.title)
    }
}
