package com.lorredex.ui.keywordsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.keywordsearch.BackClickListener
import app.keywordsearch.KeyboardDismissListener
import app.keywordsearch.KeywordListAdapter
import app.keywordsearch.KeywordRemoveListener
import app.keywordsearch.KeywordSaveListener
import app.keywordsearch.KeywordsObserver
import app.ui.binding.ActivityAddKeywordBinding
import com.google.android.material.chip.Chip
import com.lorredex.domain.content.Keyword
import com.muuzzer_wq.android.apps.readers_writers.community.R
import java.util.LinkedList
import javax.inject.Inject

/**
 * Picks the keywords of a draft or a profile (request 21 of the previews, the author onboarding):
 * the keywords already chosen come in under keyword_list and each becomes a chip (at most 10).
 * Typing asks the backend for matching keywords (KeywordManipulationViewModel.searchQuery), which
 * KeywordsObserver lists under the field, the typed text first when no keyword matches it exactly;
 * picking one, or the add button for the typed text, adds it. Done (KeywordSaveListener) creates
 * the new ones on the backend and hands all back under keyword_list_extra (KeywordSaveCallback).
 */
class AddKeywordActivity : BaseToolbarActivity() {
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    val viewModel by viewModels<KeywordManipulationViewModel> { viewModelFactory }

    @JvmField
    val selectedKeywords = ArrayList<Keyword>()

    lateinit var binding: ActivityAddKeywordBinding

    /** The text last typed, without a leading '#'. */
    @JvmField
    var query: String = ""

    /** The latest suggestions, as KeywordsObserver built them. */
    @JvmField
    var suggestions: LinkedList<KeywordSuggestion>? = null

    @JvmField
    var suggestionAdapter: KeywordListAdapter? = null

    override fun getToolbarId(): Int = -1

    override fun getToolbarTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddKeywordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getParcelableArrayListExtra<Keyword>("com.muuzzer_wq.android.apps.readers_writers.community.keyword_list")
            ?.forEach(::addKeyword)
        val input = binding.keywordInput
        suggestionAdapter = KeywordListAdapter(this, R.layout.add_keyword_list_item)
        input.setAdapter(suggestionAdapter)
        input.onFocusChangeListener = KeyboardDismissListener(input, this)
        input.doAfterTextChanged { text ->
            query = text.toString().trim().removePrefix("#")
            if (query.isNotEmpty()) viewModel.searchQuery.onNext(query)
        }
        input.setOnItemClickListener { _, _, position, _ ->
            val picked = suggestionAdapter!!.items[position]
            addIfNew(Keyword(picked.keyword, picked.keywordId))
            input.text.clear()
        }
        viewModel.searchResults.observe(this, KeywordsObserver(this))
        binding.addKeywordButton.setOnClickListener { commitPendingInput() }
        binding.saveKeywordsButton.setOnClickListener(KeywordSaveListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
    }

    /** Adds the text still in the field as a new keyword (the add button, and done before saving). */
    fun commitPendingInput() {
        val name = binding.keywordInput.text.toString().trim().removePrefix("#")
        if (name.isNotEmpty()) addIfNew(Keyword(name))
        binding.keywordInput.text.clear()
    }

    private fun addIfNew(keyword: Keyword) {
        if (selectedKeywords.size < 10 && selectedKeywords.none { it.name.equals(keyword.name, true) }) addKeyword(keyword)
    }

    private fun addKeyword(keyword: Keyword) {
        selectedKeywords += keyword
        binding.keywordChips.addView(Chip(this).apply {
            text = getString(R.string.keyword_hashtag_representation, keyword.name)
            isCloseIconVisible = true
            setOnCloseIconClickListener(KeywordRemoveListener(this@AddKeywordActivity, keyword))
        })
        // Full: no more typing until a chip is removed (KeywordRemoveListener enables it again).
        if (selectedKeywords.size >= 10) {
            binding.keywordInput.isEnabled = false
            binding.keywordInput.setBackgroundColor(getColor(R.color.grey_1))
        }
    }

    /** One row of the suggestions: a keyword's text, and its id (0 for one not yet created). */
    data class KeywordSuggestion(val keyword: String, val keywordId: Int)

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
