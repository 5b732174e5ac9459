/*
 * Shows a preview of one draft, picked by an int extra, and runs its keyword editing and publish
 * flow. onCreate binds the layout, observes previewViewModel's draft LiveData with a
 * NanoTaleDraftObserver given this activity, and starts the load by setting draftIdTrigger.
 * Keywords picked in AddKeywordActivity come back through onActivityResult, are mapped to the
 * draft by keywordViewModel and drawn as chips. The publish menu item checks the title and body
 * and asks for confirmation. It then detects the language off the main thread, attaches validation
 * issues and observes contentViewModel's fetch, moving PublishDialog's progress through showStep.
 */
package com.lorredex.ui.editor.preview

import android.app.Activity
import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.editor.content2.ContentViewModel
import app.editor.content2.ContentViewModel2
import app.editor.preview.NanoTaleActionClickListener
import app.editor.preview.NanoTaleDismissClickListener
import app.editor.preview.NanoTaleDraftObserver
import app.editor.preview.NanoTaleStateObserver
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.ui.binding.StoryDetailBinding
import app.ui.buttondialog.AlertDialogFragment
import app.ui.buttondialog.DialogListener
import app.ui.buttondialog.PublishDialog
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.ContentProperties
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import javax.inject.Inject

class NanoTalePreviewActivity(): BaseToolbarActivity() {

	override fun getToolbarTitle(): String {
		return getString(R.string.title_review_content)
	}

	private var pageFragment: PublishDialog? = null

	/**
	 * A null or empty list changes nothing, so earlier chips and selectedKeywords stay. Otherwise
	 * the switcher moves to child 1 only when another child is showing.
	 */
	fun showKeywords(list: List<Keyword>?) {
		if (!list.isNullOrEmpty()) {
			if (binding!!.keywordsSwitichingLayout.keywordsViewswithcer.displayedChild != 1) {
				binding!!.keywordsSwitichingLayout.keywordsViewswithcer.showNext()
			}
			// The selection is replaced, not appended, so it always matches the chips shown, and
			// it is the list handed to keyword search.
			selectedKeywords.clear()
			selectedKeywords.addAll(list)
			binding!!.keywordsSwitichingLayout.previewKeywordsGrp.removeAllViews()
			for (keyword in selectedKeywords) {
				val chip = (View.inflate(this, R.layout.keyword_chip_layout, null) as Chip).apply {
					text = String.format("#%s", keyword.name)
				}
				// Each chip goes in at index 0, so the order is reversed: [a, b, c] shows as #c #b
				// #a.
				binding!!.keywordsSwitichingLayout.previewKeywordsGrp.addView(chip, 0)
			}
		}
	}

	@Inject
	internal lateinit var viewModelFactory: MultiViewModelFactory

	internal val contentViewModel by viewModels<ContentViewModel2> { viewModelFactory }
	internal val previewViewModel by viewModels<ContentViewModel> { viewModelFactory }
	private val keywordViewModel by viewModels<KeywordManipulationViewModel> { viewModelFactory }

	/**
	 * Stays 0 until onCreate reads the extra; a missing extra gives -1, not this default.
	 */
	var draftId = DEFAULT_DRAFT_ID
	var binding: StoryDetailBinding? = null

	private val selectedKeywords = java.util.ArrayList<Keyword>()
	/**
	 * When null, the publish check treats title and body as blank and only shows the error
	 * snackbar.
	 */
	var draft: DraftWithKeywords? = null

	override fun getMenuId(): Int {
		return R.menu.common_review_screen_menu
	}

	override fun getToolbarId(): Int {
		return R.id.generic_view_toolbar
	}

	override fun hasMenu(): Boolean {
		return true
	}

	@Inject
	lateinit var languageDetector: app.editor.content.ContentUtils

	/**
	 * Request code 21 must match the check in onActivityResult; the current selection is sent so
	 * the search screen starts from it.
	 */
	fun openKeywordSearch() {
		val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
		val intent = Intent(this, AddKeywordActivity::class.java).apply {
			putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", draftId)
			putParcelableArrayListExtra("com.muuzzer_wq.android.apps.readers_writers.community.keyword_list", selectedKeywords)
		}
		startActivityForResult(intent, 21, optionsCompat)
	}

	/**
	 * One PublishDialog is created lazily and reused, so later steps update the same dialog; the
	 * publish flow calls this with 25, then 60.
	 */
	fun showStep(step: Int) {
		if (pageFragment == null) {
			pageFragment = PublishDialog()
		}
		if (pageFragment!!.isAdded.not()) {
			val trans = supportFragmentManager.beginTransaction()
			trans.add(pageFragment!!, null)
			// Added now, so that its view is there for the progress set below.
			trans.commitNow()
		}
		pageFragment!!.setProgress(step)
	}

	/**
	 * Only an OK result for request 21 with a non-empty list is used. The result key differs from
	 * the key sent in openKeywordSearch. An empty pick keeps the old keywords.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 21) {
				if (data != null) {
					data.getParcelableArrayListExtra<Keyword>("com.muuzzer_wq.android.apps.readers_writers.community.keyword_list_extra")?.let { keywords ->
						if (keywords.isNotEmpty()) {
							// Keywords are neither saved nor shown until the draft entity has
							// loaded.
							if (draft?.draftEntity != null) {
								keywordViewModel.mapKeywordsToDraft(draft!!.draftEntity!!.draftId, keywords)
								showKeywords(keywords)
							}
						}
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = StoryDetailBinding.bind(layoutInflater.inflate(R.layout.activity_post_editor_preview_nano, null, false))
		setContentView(binding!!.rootView)
		if (intent != null) {
			intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.draftId", -1).also { draftId = it }
		} else {
			finishAfterTransition()
		}
		// Setting draftIdTrigger afterwards starts the load whose result reaches this observer.
		previewViewModel.draftWithKeywordsLd.observe(this, NanoTaleDraftObserver(this))
		previewViewModel.draftIdTrigger.value = draftId

		binding!!.keywordsSwitichingLayout.editKeywordsButton.setOnClickListener(NanoTaleDismissClickListener(this))
		binding!!.keywordsSwitichingLayout.addKeywordButton.setOnClickListener(NanoTaleActionClickListener(this))
	}

	/**
	 * Returns true for every item, so all menu clicks are consumed here.
	 */
	override fun onMenuItemClick(item: MenuItem): Boolean {
		if (item.itemId == R.id.go_to_publish_item) {
			// Both title and plain text must be non-blank, and a null draft or entity counts as
			// blank.
			if (draft?.draftEntity?.title.isNullOrBlank() || draft?.draftEntity?.plainTextContent.isNullOrBlank()) {
				Snackbar.make(binding!!.rootView, getString(R.string.error_no_title_body), Snackbar.LENGTH_LONG).apply {
					setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
					// The catch lets the snackbar still show if the text view lookup throws,
					// including the !! on null.
					try {
						view.findViewById<TextView>(R.id.snackbar_text)!!.setMaxLines(5)
					} catch (e: Throwable) {
					}
					show()
				}
			} else {
				AlertDialogFragment.newInstance(
						getString(R.string.title_ready_to_publish),
						getString(R.string.publish_sure_msg),
						getString(R.string.yes_publish_now),
						getString(R.string.continue_editing), object : DialogListener() {
					override fun onButtonClick(dialog: DialogInterface?, which: Int) {
						showStep(25)
						val currentDraft = draft?.draftEntity ?: return
						val body = currentDraft.plainTextContent ?: ""
						// At most the first 50 characters go to detection: a 120-character body
						// sends characters 0 to 49, and a 30-character body is sent whole.
						val text = body.substring(0, if (body.length < 50) body.length else 50)
						// lifecycleScope ties the job to this activity. Only detection runs on the
						// IO dispatcher, and the steps after it resume on the main thread.
						lifecycleScope.launch {
							val langCode = withContext(Dispatchers.IO) {
								Timber.d("[detectLanguageOnline] ==> " + Thread.currentThread())
								languageDetector.detectLanguageOnline(text)
							}
							showStep(60)
							// The detected language code is stored in publicId.
							currentDraft.publicId = langCode
							draft?.contentProperties = ContentProperties().apply {
								contentIssues = languageDetector.validateContent(draft!!.draftEntity!!)
							}
							draft?.draftEntity?.let {
								// Fetching is keyed by the draft's own draftId, and its states go
								// to NanoTaleStateObserver.
								contentViewModel.fetchContent(it.draftId).observe(this@NanoTalePreviewActivity, NanoTaleStateObserver(this@NanoTalePreviewActivity))
							}
						}
					}
				}).show(supportFragmentManager, "")
			}
		}
		return true
	}

	companion object {
		const val DEFAULT_DRAFT_ID = 0
	}
}
