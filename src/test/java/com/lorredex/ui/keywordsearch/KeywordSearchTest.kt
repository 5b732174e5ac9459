package com.lorredex.ui.keywordsearch

import android.content.Intent
import android.widget.TextView
import app.AppHost
import app.draft.publish.EditorRig
import app.waitFor
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/** Keyword search as a draft's preview opens it: matches come from the backend's keywords as one types. */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
    }

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun typingPartOfAKeywordListsTheBackendsMatchesAndThePickedOneIsReturned() {
        val draftId = rig.save("Rain").draftEntity!!.draftId
        val preview = Robolectric.buildActivity(GeneralPreviewActivity::class.java, Intent(rig.app, GeneralPreviewActivity::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.draftId", draftId)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 75)).setup().get()
        preview.binding.keywordsSwitchingLayout.addKeywordButton.performClick()
        val request = shadowOf(preview).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AddKeywordActivity::class.java, request.intent).setup().get()
        val input = picker.binding.keywordInput.apply { requestFocus(); setText("atur") }
        // The typed text first (no stored keyword is "atur"), then the stored one that contains it.
        waitFor { picker.suggestionAdapter!!.items.map { it.keyword } == listOf("atur", "nature") }
        // The list opens once the adapter changes while the window shows; Robolectric's window stays GONE, so it is opened here.
        input.showDropDown()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val row = list.adapter.getView(1, null, list)
        assertEquals("#nature", row.findViewById<TextView>(R.id.add_keyword_list_item_tv)!!.text.toString())
        list.performItemClick(row, 1, 1)
        picker.binding.saveKeywordsButton.performClick()
        waitFor { picker.isFinishing }
        val returned = shadowOf(picker).resultIntent
            .getParcelableArrayListExtra<Keyword>("com.muuzzer_wq.android.apps.readers_writers.community.keyword_list_extra")!!
        assertEquals(listOf("nature" to 2), returned.map { it.name to it.keywordId })
        // Back in the preview, the picked keyword shows.
        shadowOf(preview).receiveResult(request.intent, android.app.Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val chips = preview.binding.keywordsSwitchingLayout.previewKeywordsGrp
        assertEquals(listOf("#nature"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
    }
}
