/*
 * Runs the keywords step of the author onboarding. The user opens a picker activity, and the
 * keywords it returns are kept in selectedKeywords and shown as chips. openKeywordPicker sends the
 * current selection out with request code 25. onActivityResult takes back a non-empty list under
 * that code and passes it to showKeywords, which rebuilds both the list and the chip group from
 * scratch. Buttons and the view model's keyword data go to listener and observer classes that
 * receive this fragment, and the host is reached as a ContentView.
 */
package com.lorredex.ui.editor.author_onboarding

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.AuthorOnboardingBinding2
import app.intent.feed.MultiViewModelFactory
import app.ui.authoronboarding.ContentView
import app.ui.authoronboarding.KeywordsObserver
import app.ui.authoronboarding.KeywordsRetryListener
import app.ui.authoronboarding.LeaveKeywordsListener
import app.ui.authoronboarding.SaveKeywordsListener
import app.ui.authoronboarding.SkipKeywordsListener
import app.feedback.ui.BaseErrorFragment
import app.ui.authoronboarding.AuthorOnBoardViewModel
import com.google.android.material.chip.Chip
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.keywordsearch.AddKeywordActivity

class AuthorOnBoardActivityKeywords: BaseErrorFragment() {

    lateinit var binding: AuthorOnboardingBinding2

    lateinit var listener: ContentView

    //injection
    lateinit var analytics: AnalyticsTracker

    lateinit var dependencies: MultiViewModelFactory

    val viewModel: AuthorOnBoardViewModel by viewModels({requireActivity()},
        {dependencies})

    /**
     * Owned by this fragment and sent to the picker as the current choice. showKeywords replaces
     * its contents and does not append to them.
     */
    val selectedKeywords = ArrayList<Keyword>()

    companion object {

        const val DEFAULT_VALUE = 0

        /** Read by the step's listeners; it changes nothing. */
        const val STATIC_FLAG = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ContentView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthorOnboardingBinding2.bind(
            inflater.inflate(
                R.layout.activity_author_on_board_keywords, container, false
            )
        )

        with(binding) {

            authorOnboardDoneBtn.setOnClickListener(SaveKeywordsListener(this@AuthorOnBoardActivityKeywords))

            skipCross.setOnClickListener(KeywordsRetryListener(this@AuthorOnBoardActivityKeywords))

            authorKeywordsSwitcher.addKeywordButton
                .setOnClickListener(SkipKeywordsListener(this@AuthorOnBoardActivityKeywords))

            authorOnboardEditBtn.setOnClickListener(LeaveKeywordsListener(this@AuthorOnBoardActivityKeywords))

            viewModel.keywordsData().observe(viewLifecycleOwner,
                KeywordsObserver(this@AuthorOnBoardActivityKeywords))
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView("Author Onboard Keywords", requireActivity())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 25 is the request code of the keyword picker
        if (resultCode == RESULT_OK) {
            if (requestCode == 25) {
                // Both RESULT_OK and code 25 must match. A missing intent, or an absent or empty
                // list, leaves the current keywords and chips untouched.
                if (data == null) {
                    return
                }

                //Get the keywords that came back
                val keywords: List<Keyword>? = data.getParcelableArrayListExtra<Keyword>(
                    "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list_extra")
                //See if we have keywords
                if (keywords != null && keywords.isNotEmpty()) {
                    //Show the keywords
                    showKeywords(keywords)
                }
            }
        }
    }


    fun showKeywords(keywords: List<Keyword>?) {
        // Clearing first makes each call a replacement: a second result of three keywords leaves
        // three, not six. With a null or empty list the chips are removed and the list emptied,
        // but both overlays keep their current visibility.
        selectedKeywords.clear()
        binding.authorKeywordsSwitcher.previewKeywordsGrp.removeAllViews()

        if (keywords != null && keywords.isNotEmpty()) {
            selectedKeywords.addAll(keywords)

            //Show the layout
            binding.authorKeywordsSwitcher.keywordOverlay.setVisibility(View.VISIBLE)
            binding.authorKeywordsSwitcher.addKeywordOverlay.setVisibility(View.GONE)

            // Each chip is inserted at index 0, so the group shows keywords in reverse order: [a,
            // b, c] appears as #c #b #a.
            for (keyword in selectedKeywords) {
                createChip(binding.authorKeywordsSwitcher.previewKeywordsGrp, keyword.name)
            }
        }
    }

    private fun createChip(keywordsContainer: ViewGroup, text: String?) {
        val newChip: Chip = View.inflate(binding.root.context, R.layout.keyword_chip_layout, null) as Chip
        // A null name gives the chip text "#null", because %s formats null that way.
        newChip.text = String.format("#%s", text)
        keywordsContainer.addView(newChip, 0)
    }

    /** The add and edit buttons: the keyword picker, to choose the favourite keywords. */
    fun skipKeywords() = openKeywordPicker()

    /**
     * Opens the keyword picker so that the user can choose keywords
     */
    fun openKeywordPicker() {

        // Setup the intent
        val intent = Intent(activity, AddKeywordActivity::class.java)
        // Passes the current selection under the keyword_list key. The result is read back in
        // onActivityResult under a different key, keyword_list_extra.
        intent.putParcelableArrayListExtra(
            "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list", selectedKeywords)
        // Request code 25 must match the check in onActivityResult, or the returned keywords are
        // ignored.
        startActivityForResult(intent, 25, null)
    }

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }
}
