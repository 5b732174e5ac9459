/*
 * Shows a saved draft as a preview, lets the user change its cover photo and keywords, and runs a
 * publish flow for it. onCreate reads the content type and draft ids from the launching intent,
 * observes draftWithKeywordsLd and sets draftIdTrigger to start loading. The draft field holds the
 * current draft, which the result handlers and the publish flow both read and update. Photo-picker
 * and keyword-screen results arrive in onActivityResult, which updates the views and hands changes
 * to the view models. Publishing from the menu checks the title and body, asks for confirmation,
 * detects the language off the main thread, attaches validation results, then observes
 * fetchContent while PublishDialog shows progress.
 */
package com.lorredex.ui.editor.preview

import android.app.Activity
import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import app.analytics.tracking.AnalyticsTracker
import app.common.bindToView
import app.editor.content.ContentUtils
import app.editor.content2.ContentViewModel
import app.editor.content2.ContentViewModel2
import app.editor.preview.GeneralPreviewCloseClickListener
import app.editor.preview.GeneralPreviewDismissClickListener
import app.editor.preview.GeneralPreviewDraftObserver
import app.editor.preview.PreviewStateObserver
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.content.ui.GlobalObjectsManager
import app.ui.binding.AuthorBinding
import app.ui.binding.DetailedViewBinding
import app.ui.buttondialog.AlertDialogFragment
import app.ui.buttondialog.DialogListener
import app.ui.buttondialog.PublishDialog
import app.ui.events.EventObserver
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.lorredex.appstartup.UnsplashInitializer
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.ContentProperties
import com.lorredex.domain.content.Keyword
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Toolbar-based activity; BaseToolbarActivity gets its title, menu and toolbar id from the
 * overrides at the end of the class.
 */
class GeneralPreviewActivity :  BaseToolbarActivity() {

    /**
     * Used only during publishing, to detect the language of the opening text and to validate the
     * draft.
     */
    @Inject
    lateinit var contentChecker: ContentUtils

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var titleView: TextView? = null

    private var bindingHolder: AuthorBinding? = null

    /**
     * Created on first use by showPreviewFragment and kept, so later progress updates reach the
     * same dialog instance.
     */
    var previewFragment: PublishDialog? = null

    /**
     * Assigned in onCreate; any method that touches it before then throws because it is lateinit.
     */
    lateinit var binding: DetailedViewBinding

    /**
     * Current draft with its keywords; it is public and mutable, and onActivityResult replaces it
     * with the saved copy after a successful save.
     */
    var draft: DraftWithKeywords? = null

    @Inject
    internal lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Copy of the last list passed to showKeywords, hidden items included, sent to the keyword
     * search screen as its starting selection.
     */
    private val keywords: MutableList<Keyword> = mutableListOf()

    /**
     * Read once from the extras; -1 when the extra is missing or not an Int, which onCreate treats
     * as an error. JvmName keeps the generated getter from clashing with the explicit
     * getContentTypeId() below.
     */
    @get:JvmName("contentTypeIdLazy") private val contentTypeId: Int by lazy {
        intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId") as? Int ?: -1
    }

    /**
     * Falls back to NO_VALUE (0) when the extra is missing or not an Int; JvmName avoids a clash
     * with getDraftId().
     */
    @get:JvmName("draftIdLazy") private val draftId: Int by lazy {
        intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.draftId") as? Int ?: NO_VALUE
    }

    /**
     * Falls back to 2 when the extra is missing or not an Int.
     */
    private val editMode: Int by lazy {
        intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.communityedit_mode") as? Int ?: 2
    }

    /**
     * viewModels is lazy, so the factory lambda runs on first access and viewModelFactory must be
     * injected by then.
     */
    @get:JvmName("previewViewModelLazy") private val previewViewModel: ContentViewModel by viewModels {
        viewModelFactory
    }

    private val keywordViewModel by viewModels<KeywordManipulationViewModel> { viewModelFactory }

    private val publishViewModel: ContentViewModel2 by viewModels { viewModelFactory }

    /**
     * Public accessors for the private lazy values, which cannot be read from outside the class.
     */
    fun getContentTypeId() = contentTypeId

    fun getDraftId() = draftId

    fun getPreviewViewModel() = previewViewModel

    /**
     * Loads draft cover image
     */
    fun loadCoverImage(photoUrl: String, thumbnailUrl: String?) {
        // Swaps the gallery prompt for the image view before the request starts, so the prompt is
        // hidden even if loading fails.
        binding.openGalleryLayout.visibility = View.GONE
        binding.mainTitleImage.visibility = View.VISIBLE
        val options =
            GenericTransitionOptions.withNoTransition<Drawable>()
        // The full image has a thumbnail request for thumbnailUrl attached; the thumbnail is shown
        // until the full image arrives, and a null thumbnailUrl just makes that side request fail.
        Glide.with(this)
            .load(photoUrl)
            .thumbnail(
                Glide.with(this)
                    .load(thumbnailUrl)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide carry on with its default failure
                            // handling for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Repeats the visibility swap when the thumbnail is ready; returning
                            // false lets Glide still place the drawable into the view.
                            binding.mainTitleImage.visibility = View.VISIBLE
                            binding.openGalleryLayout.visibility = View.GONE
                            return false
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The edit button appears only once the full image is ready, not when the
                    // thumbnail is.
                    binding.editCoverImageFab.show()
                    return false
                }
            })
            .transition(options)
            .into(binding.mainTitleImage)
    }

    fun showKeywords(keywords: List<Keyword>?) {
        // A null or empty list returns at once, leaving the stored list and the chips already
        // shown untouched.
        if (!keywords.isNullOrEmpty()) {
            this.keywords.clear()
            // Clears both the stored list and the chip group so that repeated calls do not pile up
            // duplicate chips.
            binding.keywordsSwitchingLayout.previewKeywordsGrp.removeAllViews()
            this.keywords.addAll(keywords)
            var keywordText: String?
            this.keywords.forEach{ item ->
                if (item.isVisible) {
                    keywordText = item.name
                    val chip = View.inflate(
                        this,
                        R.layout.keyword_chip_layout,
                        null
                    ) as Chip
                    chip.text = "#%s".format(keywordText)
                    // Each chip is inserted at index 0, so chips show in reverse list order:
                    // keywords a, b, c display as #c #b #a.
                    binding.keywordsSwitchingLayout.previewKeywordsGrp.addView(chip, 0)
                }
            }
            // Advances the switcher only when it is not already on child 1 and at least one chip
            // exists (NO_VALUE is 0); if every keyword is hidden, the switcher stays where it is.
            if (binding.keywordsSwitchingLayout.keywordsViewswithcer.displayedChild != 1) {
                if (binding.keywordsSwitchingLayout.previewKeywordsGrp.childCount > NO_VALUE) {
                    binding.keywordsSwitchingLayout.keywordsViewswithcer.showNext()
                }
            }
        }
    }

    /**
     * Called with 25 and then 60 during publishing; the dialog is built once and reused.
     */
    fun showPreviewFragment(progress: Int) {
        if (previewFragment == null) {
            previewFragment = PublishDialog()
        }

        if (previewFragment?.isAdded != true) {
            // commitNow attaches the dialog synchronously, so it is already added when setProgress
            // runs on the next line.
            supportFragmentManager.commitNow {
                add(previewFragment!!, null)
            }
        }
        previewFragment?.setProgress(progress)
    }

    fun showAttribution(attribution: UnsplashCoverPhotoAttribution?) {
        // A null attribution leaves the attribution view as it was.
        attribution?.let {
            binding.photoAttribution.visibility = View.VISIBLE
            it.bindToView(binding.photoAttribution)
        }
    }

    /**
     * Opens the keyword search screen with a scene transition; its result comes back under request
     * code 21.
     */
    fun openKeywordSearch() {
        val options =
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        val intent = Intent(this, AddKeywordActivity::class.java).apply {
            // The draft id travels under the contentId key, and the keywords are copied into an
            // ArrayList because the parcelable-list extra requires one.
            putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", draftId)
            putParcelableArrayListExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list",
                ArrayList(keywords)
            )
        }
        startActivityForResult(intent, 21, options)
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled; cancelled or empty results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Request 20 returns picked Unsplash photos in the EXTRA_PHOTOS extra; only the
                // first photo is used.
                20 -> {
                    val photos = data.getParcelableArrayListExtra<UnsplashPhoto>("EXTRA_PHOTOS")
                    if (!photos.isNullOrEmpty()) {
                        // Any exception in this block, including from the !! on the photo, shows a
                        // generic snackbar and is logged instead of crashing.
                        try {
                            val photo = photos[0]!!
                            // component8 gives the URL set (large, full, small) and component10
                            // gives the user (name, username), as read below.
                            val urls = photo.component8()
                            val user = photo.component10()
                            // Prefers the large URL and falls back to full when large is null or
                            // empty; photoUrl is null only when large is missing and full is null.
                            var photoUrl: String? = urls.large
                            if (photoUrl.isNullOrEmpty()) {
                                photoUrl = urls.full
                            }
                            // With no draft, nothing here runs and no save starts; with a draft
                            // but no draftEntity, the cover and attribution are skipped but the
                            // save below still starts.
                            draft?.let {
                                it.draftEntity?.let { draft ->
                                    draft.thumbnailImgUrl = urls.small
                                    draft.coverImgUrl = photoUrl
                                    // The attribution takes the draft's id so that it belongs to
                                    // this draft.
                                    val unsplashAttribution = UnsplashCoverPhotoAttribution().apply {
                                        id = draft.draftId
                                        userName = user.name
                                        userUrl = "https://unsplash.com/@%s?utm_source=sampleapp&utm_medium=referral".format(
                                            user.username
                                        )
                                        websiteName = "Unsplash"
                                        websiteUrl = "https://unsplash.com/?utm_source=sampleapp&utm_medium=referral"
                                    }
                                    it.unsplashAttribution = unsplashAttribution
                                    if (photoUrl != null) {
                                        loadCoverImage(photoUrl, urls.small)
                                        showAttribution(it.unsplashAttribution)
                                    } else {
                                        Snackbar.make(
                                            binding.rootView,
                                            this@GeneralPreviewActivity.getString(R.string.oops_something),
                                            Snackbar.LENGTH_SHORT
                                        ).run {
                                            setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                                            show()
                                        }
                                    }
                                }
                                // A new observer is registered for each picked photo; on the first
                                // successful save it replaces draft with the saved copy and
                                // removes every observer this activity has on saveResult and
                                // liveContent.
                                previewViewModel.saveResult.observe(this, EventObserver { event ->
                                    Timber.d("[onPersist] ==>$event")
                                    if (event.isSuccess) {
                                        event.data?.let {
                                            this.draft = it
                                            Snackbar.make(
                                                binding.rootView,
                                                this@GeneralPreviewActivity.getString(R.string.editor_result_save_as_draft),
                                                Snackbar.LENGTH_SHORT
                                            ).run {
                                                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                                                show()
                                            }

                                            // Removes the draft observers
                                            publishViewModel.liveContent.removeObservers(this)
                                            previewViewModel.saveResult.removeObservers(this)

                                        }
                                    }
                                })
                                // Setting the trigger starts the save; the observer is registered
                                // first so its result is delivered.
                                previewViewModel.draftSaveTrigger.value = it
                            }
                        } catch (error: Exception) {
                            Snackbar.make(
                                binding.rootView,
                                this@GeneralPreviewActivity.getString(R.string.oops_something),
                                Snackbar.LENGTH_SHORT
                            ).run {
                                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                                show()
                            }
                            Timber.w(error)
                        }
                    }
                }

                // Request 21 returns the keyword list chosen on the keyword search screen.
                21 -> {
                    val keywords: List<Keyword>? = data.getParcelableArrayListExtra(
                        "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list_extra"
                    )
                    // A missing extra is passed on as an empty list. For an empty list
                    // showKeywords is skipped, so the chips already shown stay.
                    keywordViewModel.mapKeywordsToDraft(draftId, keywords.orEmpty())
                    if (!keywords.isNullOrEmpty()) {
                        showKeywords(keywords)
                    }
                    Snackbar.make(
                        binding.rootView,
                        this@GeneralPreviewActivity.getString(R.string.editor_result_save_as_draft),
                        Snackbar.LENGTH_SHORT
                    ).run {
                        setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        show()
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout with no parent and sets its root as the content view; binding must be
     * assigned before any snackbar uses binding.rootView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DetailedViewBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_general_preview, null, false
            )
        ).also {
            setContentView(it.rootView)
        }
        if (intent != null) {
            // When either id is -1, only an error snackbar is shown: no draft is observed and the
            // keyword buttons get no listeners.
            if (contentTypeId == -1 || draftId == -1) {
                //Show error
                Snackbar.make(
                    binding.rootView,
                    this@GeneralPreviewActivity.getString(R.string.oops_something),
                    Snackbar.LENGTH_LONG
                ).run {
                    setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                    show()
                }
            } else {
                //Load draft
                previewViewModel.draftWithKeywordsLd.observe(this, GeneralPreviewDraftObserver(this))
                previewViewModel.draftIdTrigger.value = draftId
                // Both keyword buttons get listeners that are given this activity.
                binding.keywordsSwitchingLayout.addKeywordButton.setOnClickListener(GeneralPreviewCloseClickListener(this))
                binding.keywordsSwitchingLayout.editKeywordsButton.setOnClickListener(
                    GeneralPreviewDismissClickListener(
                        this
                    )
                )
            }
        }
    }

    /**
     * Returns true for every item, so all menu clicks are consumed, but only the publish item does
     * anything.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.go_to_publish_item) {
            // A null draft or entity counts as blank here, so publishing needs a loaded draft with
            // a non-blank title and plain-text body.
            if (draft?.draftEntity?.title.isNullOrBlank() || draft?.draftEntity?.plainTextContent.isNullOrBlank()) {
                //Signal user for the error
                Snackbar.make(
                    binding.rootView,
                    this@GeneralPreviewActivity.getString(R.string.error_no_title_body),
                    Snackbar.LENGTH_LONG
                ).run {
                    setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                    //allow multi-line snackbar text
                    try {
                        // Allows the snackbar text up to five lines; failures are swallowed so the
                        // snackbar still shows.
                        view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
                    } catch (ignore: Throwable) { }
                    show()
                }
            } else {
                // Confirmation dialog; only the positive button is handled, and any other button
                // just closes it.
                AlertDialogFragment.newInstance(
                    getString(R.string.title_ready_to_publish),
                    getString(R.string.publish_sure_msg),
                    getString(R.string.yes_publish_now),
                    getString(R.string.continue_editing),
                    object : DialogListener() {
                        override fun onButtonClick(di: DialogInterface?, tag: Int) {
                            when (tag) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    // Progress goes to 25 before language detection and to 60 once
                                    // a code comes back.
                                    showPreviewFragment(25)
                                    draft?.draftEntity?.let { article ->
                                        val trimmedText = article.plainTextContent?.trim()
                                        // The body was checked as non-blank above. The first 50
                                        // trimmed characters are sent, or the whole text if
                                        // shorter: 120 characters send 0..50, and 30 characters
                                        // send all 30.
                                        trimmedText!!
                                            .substring(
                                                0, if (trimmedText.length < 50) {
                                                    trimmedText.length
                                                } else {
                                                    50
                                                }
                                            )
                                            .let {
                                                // lifecycleScope cancels this work when the activity
                                                // is destroyed; only the detection call runs on the
                                                // IO dispatcher, and the rest runs on the main
                                                // thread.
                                                lifecycleScope.launch {
                                                    val languageCode = withContext(Dispatchers.IO) {
                                                        Timber.d("[detectLanguageOnline] ==> ${Thread.currentThread()}")
                                                        contentChecker.detectLanguageOnline(it)
                                                    }
                                                    Timber.i("Code detected by api [$languageCode] ==> ${Thread.currentThread()}")
                                                    showPreviewFragment(60)
                                                    // The detected language code is stored on the draft
                                                    // entity before validation and fetching.
                                                    article.publicId = languageCode
                                                    Timber.i("[publish()] ==> ${Thread.currentThread()}")

                                                    // Validation results are attached as
                                                    // contentProperties before fetchContent runs, so
                                                    // they are on the draft when publishing goes ahead.
                                                    this@GeneralPreviewActivity.draft!!.let {
                                                        it.contentProperties =
                                                            ContentProperties().apply {
                                                                contentIssues =
                                                                    contentChecker.validateContent(it.draftEntity!!)
                                                            }
                                                    }

                                                    // Observes fetchContent for the draft id with
                                                    // PreviewStateObserver and logs a publish event. If
                                                    // contentTypeId has no entry in
                                                    // GlobalObjectsManager, the label reads "Publish
                                                    // null".
                                                    if (draft?.draftEntity != null) {
                                                        publishViewModel
                                                            .fetchContent(
                                                                draft!!.draftEntity!!.draftId
                                                            ).observe(
                                                                this@GeneralPreviewActivity,
                                                                PreviewStateObserver(
                                                                    this@GeneralPreviewActivity
                                                                )
                                                            )
                                                        analytics.logEvent(
                                                            "content_publish",
                                                            "Publish ${GlobalObjectsManager.getContentTypes()[contentTypeId]?.name}",
                                                            null
                                                        )
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }).show(supportFragmentManager, "publish_popup")
            }
        }
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // App Startup's AppInitializer runs the Unsplash initializer on first request and returns
        // the cached instance afterwards, so repeated activity creation does not re-run it.
        super.onPostCreate(savedInstanceState)
        // Initializes the Unsplash picker
        AppInitializer.getInstance(applicationContext)
            .initializeComponent(UnsplashInitializer::class.java)
    }

    /**
     * Supplies the toolbar title; the overrides below give the menu, whose go_to_publish_item is
     * handled in onMenuItemClick, the toolbar view id, and turn the menu on.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.title_review_content)
    }

    override fun getMenuId(): Int {
        return R.menu.common_review_screen_menu
    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun hasMenu(): Boolean {
        return true
    }

    companion object {
        /**
         * Default for a missing draft id, and the threshold the chip count must exceed before the
         * keyword switcher advances.
         */
        const val NO_VALUE = 0
    }
}
