package com.lorredex.ui.keywordsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.keyword.viewmodel.SaveKeywordsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.resource.ResourceStatus
import app.intent.feed.MultiViewModelFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.ui.events.EventObserver
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lorredex.domain.content.Keyword
import com.muuzzer_wq.android.apps.readers_writers.community.R
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Picks the keywords of a draft (request 21 of the previews): the draft's keywords come in under
 * keyword_list, each keyword typed and added becomes a chip (at most 10), and done resolves them on
 * the backend, stores them on the device and hands them back under keyword_list_extra.
 */
class AddKeywordActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    val viewModel by viewModels<KeywordManipulationViewModel> { viewModelFactory }

    val selectedKeywords = ArrayList<Keyword>()

    private lateinit var chips: ChipGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_keyword)
        chips = findViewById(R.id.keyword_chips)!!
        val input = findViewById<EditText>(R.id.keyword_input)!!
        intent.getParcelableArrayListExtra<Keyword>("com.muuzzer_wq.android.apps.readers_writers.community.keyword_list")
            ?.forEach(::addKeyword)
        findViewById<android.view.View>(R.id.add_keyword_button)!!.setOnClickListener {
            val name = input.text.toString().trim().removePrefix("#")
            if (name.isNotEmpty() && selectedKeywords.size < 10 && selectedKeywords.none { it.name.equals(name, true) }) {
                addKeyword(Keyword(name))
            }
            input.text.clear()
        }
        viewModel.resolvedKeywords.observe(this, EventObserver { resource ->
            // The resolved keywords are stored on the device (SaveKeywordsCoroutine) before they go back.
            if (resource.status == ResourceStatus.SUCCESS) lifecycleScope.launch {
                withContext(Dispatchers.IO) { SaveKeywordsCoroutine(viewModel, resource.data.orEmpty()).invoke() }
                finishWithKeywords(this@AddKeywordActivity, resource.data.orEmpty())
            }
            else if (resource.status == ResourceStatus.ERROR) finishWithKeywords(this, selectedKeywords)
        })
        findViewById<android.view.View>(R.id.save_keywords_button)!!.setOnClickListener {
            viewModel.mutableKeywords.value = ArrayList(selectedKeywords)
        }
    }

    private fun addKeyword(keyword: Keyword) {
        selectedKeywords += keyword
        chips.addView(Chip(this).apply {
            text = getString(R.string.keyword_hashtag_representation, keyword.name)
            isCloseIconVisible = true
            setOnCloseIconClickListener { selectedKeywords.remove(keyword); chips.removeView(this) }
        })
    }

    companion object {
        /** Ends the screen with [keywords] as its result. */
        @JvmStatic
        fun finishWithKeywords(activity: Activity, keywords: List<Keyword>) {
            activity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list_extra", ArrayList(keywords)))
            activity.finish()
        }
    }
}
