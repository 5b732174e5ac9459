package com.lorredex.ui.editor

import android.app.Activity
import android.os.Looper
import app.AppHost
import app.draft.publish.EditorRig
import app.editor.listener.EditorConfig
import app.editor.listener.buildEditorConfig
import app.graphql.DraftsQuery
import app.ui.buttondialog.LanguageChooserSheet
import com.apollographql.apollo.api.Input
import com.google.android.material.chip.Chip
import com.lorredex.domain.content.Language
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity
import com.lorredex.ui.editor.contenttypechoose.ContentGuideLinesActivity
import com.lorredex.ui.editor.screen.GeneralEditor
import com.muuzzer_wq.android.apps.readers_writers.community.R
import i.y.e6.e.contenttype.ContentTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Writing, job 1: choosing what to write. */
@RunWith(RobolectricTestRunner::class)
class ChooseContentTypeTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
    }

    @After
    fun stop() = rig.backend.stop()

    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val config = "com.muuzzer_wq.android.apps.readers_writers.community.editor_config"

    @Test
    fun choosingATypeAndALanguageShowsTheGuidelinesThenOpensTheEditor() {
        val chooser = Robolectric.buildActivity(ChooseContentTypeActivity::class.java).setup().get()
        idle()
        val list = chooser.binding.storyTilesList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val types = (list.adapter as ContentTypeAdapter).items!!
        assertTrue(types.map { it!!.type }.containsAll(listOf(75, 78)))

        list.findViewHolderForAdapterPosition(types.indexOfFirst { it!!.type == 75 })!!.itemView.performClick()
        idle()
        // No writing language chosen yet: the language sheet asks for one.
        val sheet = chooser.supportFragmentManager.findFragmentByTag(LanguageChooserSheet.TAG) as LanguageChooserSheet
        (0 until sheet.binding.globalLanguages.childCount).map { sheet.binding.globalLanguages.getChildAt(it) as Chip }
            .first { it.text == "English" }.isChecked = true
        sheet.binding.languageDone.button.performClick()
        idle()

        val guidelines = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(ContentGuideLinesActivity::class.java.name, guidelines.intent.component!!.className)
        val shown = Robolectric.buildActivity(ContentGuideLinesActivity::class.java, guidelines.intent).setup().get()
        shown.findViewById<com.lorredex.ui.util.widgets.BottomButton>(R.id.bottomButton)!!.button.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(shown).resultCode)
        shadowOf(chooser).receiveResult(guidelines.intent, Activity.RESULT_OK, null)

        val editor = shadowOf(chooser).nextStartedActivity
        assertEquals(GeneralEditor::class.java.name, editor.component!!.className)
        val chosen = editor.getParcelableExtra<EditorConfig>(config)!!
        assertEquals(75, chosen.contentType)
        assertEquals("en", chosen.language!!.id)
    }

}
