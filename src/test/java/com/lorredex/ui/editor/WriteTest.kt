/*
 * Drives the writing screens under Robolectric against the backend that EditorRig starts, then
 * checks what ends up in the device's draft store and on the backend. Each test gets a fresh rig
 * in start, and stop shuts its backend down, so no draft or post carries over between tests.
 * Saving and publishing finish off the main looper, so the tests alternate idling the main looper
 * with short sleeps until a store or query shows the expected result. Each polling loop stops
 * after a fixed count without failing, and the assertion after it reports the failure. The
 * chooseType and preview helpers replay the chooser and preview screens so several tests can start
 * from the same point.
 */
package com.lorredex.ui.editor

import android.os.Looper
import android.app.Activity
import app.AppHost
import app.draft.publish.EditorRig
import app.editor.listener.buildEditorConfig
import app.graphql.DraftsQuery
import com.apollographql.apollo.api.Input
import com.lorredex.domain.content.Language
import com.lorredex.ui.editor.screen.GeneralEditor
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.editor.listener.EditorConfig
import app.ui.buttondialog.LanguageChooserSheet
import com.google.android.material.chip.Chip
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity
import com.lorredex.ui.editor.contenttypechoose.ContentGuideLinesActivity
import i.y.e6.e.contenttype.ContentTypeAdapter
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.gql
import app.loggedInOnDevice
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import com.lorredex.ui.editor.screen.NanoTaleEditor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Writing: choosing what to write, then writing it in the general editor and saving it as a draft. */
@RunWith(RobolectricTestRunner::class)
class WriteTest {
    /**
     * Rebuilt before each test; it supplies the app, the draft store, the GraphQL client, the
     * backend and the handle id that the assertions compare against.
     */
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        // Providers are started before the rig is created, and startWork is applied to the new rig
        // before any screen is built.
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
    }

    @After
    fun stop() = rig.backend.stop()

    /**
     * Advances the paused main looper's clock by the given seconds and runs every task due in that
     * window; idle(0) runs only what is already due, which the polling loops use between sleeps.
     */
    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Asks the backend for the rig handle's drafts through the GraphQL client and reduces the
     * answer to a list of titles; rig.run hands back the result directly, and the cast fails if
     * the answer is of another type.
     */
    private fun backendDrafts() = (rig.run(rig.client.query(DraftsQuery(Input.fromNullable(rig.handleId)))) as DraftsQuery.DraftsData)
        .feed.filtered.map { it.fragments.contentSummary.contentSummary.title }

    @Test
    fun aTitleAndBodyTypedInTheEditorAreSavedOnTheDeviceAndTheBackendAndABlankOneIsNot() {
        // The config names only a content type and a language and no draft, so the editor opens
        // empty.
        val intent = GeneralEditor.createIntent(rig.app, buildEditorConfig {
            contentType = 75
            language = Language("English", "en")
        })
        val editor = Robolectric.buildActivity(GeneralEditor::class.java, intent).setup().get()
        idle()
        // Taps Done in the editor's action mode; actionMode must already be set by setup and
        // idling, or the !! throws.
        val done = { editor.actionModeCallback.onActionItemClicked(editor.actionMode!!, editor.actionMode!!.menu.findItem(R.id.menu_item_done)) }
        // Nothing written: nothing is saved.
        done()
        idle()
        // orEmpty turns a null list into a size of 0, so a missing list also counts as nothing
        // saved.
        assertEquals(0, rig.io { rig.drafts.getDrafts(false) }.data.orEmpty().size)

        editor.findViewById<android.widget.EditText>(R.id.editor_title_et)!!.setText("Rain")
        // The body goes in as HTML, and the draft's plain text drops the tags, so "<p>Rain at
        // <b>night</b></p>" is expected back as "Rain at night".
        editor.findViewById<net.dankito.richtexteditor.android.RichTextEditor>(R.id.rich_editor)!!.setHtml("<p>Rain at <b>night</b></p>")
        editor.findViewById<android.view.View>(R.id.edit_mode_fab)!!.performClick()
        idle()
        done()
        idle()
        // single() fails if the blank Done had stored a draft, so exactly one draft here proves
        // both saves behaved.
        val draft = rig.io { rig.drafts.getDrafts(false) }.data!!.single().draftEntity!!
        assertEquals("Rain", draft.title)
        assertEquals("Rain at night", draft.plainTextContent)
        assertEquals("en", draft.languageCode)
        // PushContentToRemoteWorker saves it on the backend (SaveContentMutation), among the writer's drafts there.
        repeat(200) { if (backendDrafts().isEmpty()) { idle(0); Thread.sleep(20) } }
        assertEquals(listOf("Rain"), backendDrafts())
    }

    /** The preview of the story draft [draftId], once it shows the draft's text. */
    private fun preview(draftId: Int): GeneralPreviewActivity {
        // The draft id and content type 75 travel as extras under the app's package-prefixed keys.
        val preview = Robolectric.buildActivity(GeneralPreviewActivity::class.java,
            android.content.Intent(rig.app, GeneralPreviewActivity::class.java)
                .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.draftId", draftId)
                .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 75)).setup().get()
        // Waits up to 100 rounds of 20 ms for the main text to fill in, and returns the preview
        // even if it stays empty, leaving the caller's assertions to fail.
        repeat(100) { if (preview.binding.mainContentTv.text.isEmpty()) { idle(0); Thread.sleep(20) } }
        return preview
    }

    @Test
    fun thePreviewShowsTheDraftAndTwoKeywordsAddedOnTheKeywordScreenAreLinkedToIt() {
        // rig.save stores a draft titled Rain whose text the preview is expected to show as "Rain
        // at night".
        val rain = rig.save("Rain").draftEntity!!
        val preview = preview(rain.draftId)
        assertEquals("Rain at night", preview.binding.mainContentTv.text.toString().trim())

        preview.binding.keywordsSwitchingLayout.addKeywordButton.performClick()
        // The add-keyword button starts the keyword screen for a result with request code 21;
        // Robolectric does not deliver that result by itself, so the test replays it below with
        // receiveResult.
        val request = shadowOf(preview).nextStartedActivityForResult
        assertEquals(21, request.requestCode)
        val keywords = Robolectric.buildActivity(com.lorredex.ui.keywordsearch.AddKeywordActivity::class.java, request.intent).setup().get()
        val input = keywords.findViewById<android.widget.EditText>(R.id.keyword_input)!!
        // Each word is typed and then added, so the screen holds two keywords before Save.
        for (word in listOf("love", "nature")) {
            input.setText(word)
            keywords.findViewById<android.view.View>(R.id.add_keyword_button)!!.performClick()
        }
        keywords.findViewById<android.view.View>(R.id.save_keywords_button)!!.performClick()
        // Save finishes the keyword screen; the wait lasts until isFinishing is true, so its
        // result intent is set before it is read.
        repeat(200) { if (!keywords.isFinishing) { idle(0); Thread.sleep(20) } }
        shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(keywords).resultIntent)
        // The keywords reach the stored draft after the result is handled, so the store is polled
        // until at least two are linked.
        repeat(200) { if (rig.io { rig.drafts.getDraft(rain.draftId) }!!.keywords.orEmpty().size < 2) { idle(0); Thread.sleep(20) } }
        // Sorted, so the check does not depend on the order the store returns them in.
        assertEquals(listOf("love", "nature"), rig.io { rig.drafts.getDraft(rain.draftId) }!!.keywords!!.map { it.name!! }.sorted())
    }

    /**
     * Extra key under which the editor intent carries its EditorConfig, read back in the tests
     * below.
     */
    private val config = "com.muuzzer_wq.android.apps.readers_writers.community.editor_config"

    /** The editor the type chooser starts once the tile of [type] and English are picked and the guidelines read. */
    private fun chooseType(type: Int): android.content.Intent {
        val chooser = Robolectric.buildActivity(ChooseContentTypeActivity::class.java).setup().get()
        idle()
        // A fixed 1080 by 1920 layout pass makes the list create its view holders; without it,
        // findViewHolderForAdapterPosition below finds none.
        val list = chooser.binding.storyTilesList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val types = (list.adapter as ContentTypeAdapter).items!!
        // The types the editors handle, and no others.
        assertEquals(listOf(75, 76, 78, 80, 81), types.map { it!!.type }.sorted())

        // Clicks the tile at the position of the wanted type; a type missing from the list gives
        // index -1 and the !! fails.
        list.findViewHolderForAdapterPosition(types.indexOfFirst { it!!.type == type })!!.itemView.performClick()
        idle()
        // No writing language chosen yet: the language sheet asks for one.
        val sheet = chooser.supportFragmentManager.findFragmentByTag(LanguageChooserSheet.TAG) as LanguageChooserSheet
        (0 until sheet.binding.globalLanguages.childCount).map { sheet.binding.globalLanguages.getChildAt(it) as Chip }
            .first { it.text == "English" }.isChecked = true
        // Done on the sheet confirms English, after which the chooser starts the guidelines screen
        // for a result.
        sheet.binding.languageDone.button.performClick()
        idle()

        val guidelines = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(ContentGuideLinesActivity::class.java.name, guidelines.intent.component!!.className)
        val shown = Robolectric.buildActivity(ContentGuideLinesActivity::class.java, guidelines.intent).setup().get()
        // The guidelines' bottom button sets RESULT_OK, which is checked here before the same
        // result is handed back to the chooser.
        shown.findViewById<com.lorredex.ui.util.widgets.BottomButton>(R.id.bottomButton)!!.button.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(shown).resultCode)
        // Once the OK result is handed back, the chooser starts the editor; its intent is returned
        // without building that activity.
        shadowOf(chooser).receiveResult(guidelines.intent, Activity.RESULT_OK, null)
        return shadowOf(chooser).nextStartedActivity
    }

    @Test
    fun choosingATypeAndALanguageShowsTheGuidelinesThenOpensTheEditor() {
        // Type 75 leads to the general editor, and its config carries the type and the language id
        // en.
        val editor = chooseType(75)
        assertEquals(GeneralEditor::class.java.name, editor.component!!.className)
        val chosen = editor.getParcelableExtra<EditorConfig>(config)!!
        assertEquals(75, chosen.contentType)
        assertEquals("en", chosen.language!!.id)
    }

    @Test
    fun aCoverPhotoChosenInThePickerIsShownAndSavedWithTheDraft() {
        val rain = rig.save("Rain").draftEntity!!
        val preview = preview(rain.draftId)
        // The gallery entry starts the photo picker for a result with request code 20.
        preview.binding.openGalleryLayout.performClick()
        val request = shadowOf(preview).nextStartedActivityForResult
        assertEquals(20, request.requestCode)
        // The picker's result intent is handed straight back as RESULT_OK, and the draft's cover
        // URL is then polled until it is not null.
        val picker = Robolectric.buildActivity(UnsplashPickerActivity::class.java, request.intent).setup().get()
        shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val cover = { rig.io { rig.drafts.getDraft(rain.draftId) }!!.draftEntity!!.coverImgUrl }
        repeat(200) { if (cover() == null) { idle(0); Thread.sleep(20) } }
        assertEquals("https://images.example.org/photo-1?w=1080", cover())
        // The preview also shows its title image once a cover is set.
        assertEquals(android.view.View.VISIBLE, preview.binding.mainTitleImage.visibility)
    }

    @Test
    fun publishingFromThePreviewMakesTheDraftPublicOnTheBackend() {
        // The Translate client wants a project before its service (here the detection stand-in) answers.
        System.setProperty("GOOGLE_CLOUD_PROJECT", "stand-in")
        val rain = rig.save("Rain").draftEntity!!
        val preview = preview(rain.draftId)
        // Publish, the item of the preview's toolbar.
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.menu.performIdentifierAction(R.id.go_to_publish_item, 0)
        idle()
        // The popup is found by its tag publish_popup, and its positive button confirms
        // publishing.
        val popup = preview.supportFragmentManager.findFragmentByTag("publish_popup") as DialogFragment
        (popup.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Queries the backend's GraphQL directly for up to 10 of the handle's posts and casts the
        // reply down to the filtered list of raw maps.
        val published = { (rig.backend.gql("query { userPosts(handleId: ${rig.handleId}, pageSize: 10) { filtered { contentSummary { title } } } }")
            ["userPosts"] as Map<*, *>)["filtered"] as List<*> }
        // Up to 300 rounds of 20 ms for the post to appear on the backend.
        repeat(300) { if (published().isEmpty()) { idle(0); Thread.sleep(20) } }
        // Exactly one public post, titled Rain, must exist.
        assertEquals(listOf(mapOf("contentSummary" to mapOf("title" to "Rain"))), published())
    }

    @Test
    fun aNewNanoTaleIsSavedFromItsEditorThenPublishedFromItsPreview() {
        // Set before any screen runs, as in the publish test above.
        System.setProperty("GOOGLE_CLOUD_PROJECT", "stand-in")
        // Logs the user ada in on the device before the chooser runs.
        loggedInOnDevice(rig.app, "ada")
        // Type 76 must lead to the nano tale editor rather than the general one.
        val intent = chooseType(76)
        assertEquals(NanoTaleEditor::class.java.name, intent.component!!.className)
        val editor = Robolectric.buildActivity(NanoTaleEditor::class.java, intent).setup().get()
        idle()
        // The counter and the filter count against the content type's limit.
        assertEquals("0/320", editor.binding.nanoTaleInputTextcounter.text.toString())
        editor.binding.snippetEditorTitleEt.setText("Last Ferry")
        editor.binding.nanoTalePseudoEt.setText("She missed it by a minute\nand stayed forty years.")
        // Done is sent straight after the text is set, without idling, and the store is then
        // polled until the draft appears.
        editor.actionModeCallback.onActionItemClicked(editor.actionMode!!, editor.actionMode!!.menu.findItem(R.id.menu_item_done))
        val stored = { rig.io { rig.drafts.getDrafts(false) }.data.orEmpty() }
        repeat(200) { if (stored().isEmpty()) { idle(0); Thread.sleep(20) } }
        idle()
        // The expected text comes from the app's string resource, so it matches whatever locale
        // the test runs in.
        assertEquals(rig.app.getString(R.string.editor_result_save_as_draft), ShadowToast.getTextOfLatestToast())
        val draft = stored().single().draftEntity!!
        // Title, content type 76 and the rig's handle are compared in one list, so a failure shows
        // all three.
        assertEquals(listOf("Last Ferry", 76, rig.handleId), listOf(draft.title, draft.contentTypeId, draft.userHandleId))
        // The tale's line break is kept as an HTML break in its content.
        assertEquals("She missed it by a minute<br/>and stayed forty years.", draft.mainContent)

        // The preview item starts the nano tale preview; its intent is taken from the editor's
        // shadow and built into a real activity.
        editor.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.menu.performIdentifierAction(R.id.editor_preview, 0)
        val preview = Robolectric.buildActivity(NanoTalePreviewActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        // Waits up to 200 rounds for the preview's draft to load before publishing.
        repeat(200) { if (preview.draft == null) { idle(0); Thread.sleep(20) } }
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.menu.performIdentifierAction(R.id.go_to_publish_item, 0)
        // After idling, the confirmation is taken as the latest dialog, not looked up by a
        // fragment tag as in the general preview.
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val published = { (rig.backend.gql("query { userPosts(handleId: ${rig.handleId}, pageSize: 10) { filtered { contentSummary { title contentType } } } }")
            ["userPosts"] as Map<*, *>)["filtered"] as List<*> }
        repeat(300) { if (published().isEmpty()) { idle(0); Thread.sleep(20) } }
        // The backend reports the post's content type as NANO_TALE.
        assertEquals(listOf(mapOf("contentSummary" to mapOf("title" to "Last Ferry", "contentType" to "NANO_TALE"))), published())
    }
}
