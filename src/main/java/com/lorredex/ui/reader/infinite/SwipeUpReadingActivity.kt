/*
 * Hosts a horizontal ViewPager2 that pages through reading content of one content type, filling it
 * from the shared id list held in ReadPositionTracker.positions. onCreate reads the content type
 * from the intent and wires the adapter and page listener. It then observes two view model streams
 * that both feed onFeedPage2Loaded, and asks the view model to load content for the ids the
 * tracker already holds. Each successful load appends the new ids to the tracker, hands the whole
 * list to the adapter, and jumps once to the last read position. The menu saves the current page
 * as an image or files a report, and onStop hands the read indices to the report view model and
 * logs the swipe count.
 */
package com.lorredex.ui.reader.infinite

import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.feedback.ui.BaseToolbarActivity
import app.di.providers2.FeedViewModel
import app.di.providers2.loadInitContent2
import app.editor.content2.ContentViewModel
import app.core.ui.util.getReportOptions
import app.ui.buttondialog.OptionsDialog
import app.ui.binding.SwipeUpPagerBinding
import app.intent.feed.MultiViewModelFactory
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.analytics.tracking.AnalyticsTracker
import app.ui.events.EventObserver
import app.points.EventLogger
import reader.share.ReadPositionTracker
import reader.share.ChoiceDialogListener
import reader.pager.ReaderPagerAdapter
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import reader.pager.ReaderPageChangeListener
import reader.pager.HorizontalReadingTutorialRunnable
import javax.inject.Inject
import timber.log.Timber

class SwipeUpReadingActivity : BaseToolbarActivity() {

    /**
     * Sent as the value of the pages_swiped analytics event in onStop.
     */
    var pagesSwiped = 0
    var pageCount = 0
    var numItemsToLoad: Int = 0
    var contentTypeId: Int = 0
    lateinit var pagerAdapter: ReaderPagerAdapter
    lateinit var binding: SwipeUpPagerBinding
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Matched against each GeneralReadingFragment's contentId to find the page being shown, and
     * sent with reports and points events.
     */
    var contentId = -1
    /**
     * Cleared after the first jump to the last read position, so later loads never move the pager
     * again.
     */
    var firstLoad = true
    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    private val readingViewModel: FeedViewModel by viewModels { viewModelFactory }

    private val reportViewModel: ContentViewModel by viewModels { viewModelFactory }

    /**
     * Handles every resource from either view model stream; the postponed enter transition is
     * released first, so it resumes whatever the status is.
     */
    private fun onFeedPage2Loaded(resource: Resource<SparseArray<List<Content>>>) {
        startPostponedEnterTransition()
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // The full-screen loader appears only while the pager is empty; a later load keeps
                // the pages already shown on screen.
                if (pagerAdapter.itemCount == 0) binding.loadingLayout.visibility =
                    View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {

                binding.loadingLayout.visibility = View.GONE

                // Only the list keyed by this screen's contentTypeId is used; a missing or empty
                // list leaves the pager unchanged.
                resource.data?.let { sparseArray ->
                    sparseArray[contentTypeId]?.let { contentItems ->
                        if (contentItems.isNotEmpty()) {
                            val intList = contentItems.map { it.remoteId }
                            val itemIds = ArrayList(intList)
                            // New ids are appended to the shared tracker, and the adapter then
                            // receives the whole tracker list, not just the new batch: with 10 ids
                            // held and 5 fetched, all 15 are passed.
                            ReadPositionTracker.positions.addAll(itemIds)
                            pagerAdapter.itemIdCounter.addAndGet(itemIds.size)
                            pagerAdapter.addItemIds(ReadPositionTracker.positions.toList())

                            Timber.d(
                                "Fetched new items size ==> [${itemIds.size}. ReadHelper.getLastReadPosition() => ${ReadPositionTracker.getLastReadPosition()}"
                            )
                            val lastReadPosition = ReadPositionTracker.getLastReadPosition()
                            // A position of 0 needs no jump; passing false to setCurrentItem skips
                            // the smooth-scroll animation.
                            if (lastReadPosition > 0 && firstLoad) {
                                firstLoad = false
                                binding.pager.setCurrentItem(lastReadPosition, false)
                            }

                            contentItems.last().publishedOn
                        }
                    }
                }
            }
            ResourceStatus.ERROR -> {
                // Any failure hides the full-screen loader.
                binding.loadingLayout.visibility = View.GONE
                // With an empty pager no toast is shown, so a failed first load only hides the
                // loader.
                if (pagerAdapter.itemCount != 0)
                    Toast.makeText(
                        applicationContext,
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    ).show()
            }
            else -> {}
        }
    }

    override fun getMenuId() = R.menu.reading_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            SwipeUpPagerBinding.bind(
                layoutInflater.inflate(
                    R.layout.swipe_up_reading_activity,
                    null,
                    false
                )
            )

        setContentView(binding.root)
        // Held until the first resource arrives, when onFeedPage2Loaded calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        // Keep the reading content out of screenshots and recents
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        intent?.let { intent ->
            contentTypeId = intent.getIntExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId",
                DEFAULT_INDEX
            )
            intent.getIntExtra(
                "com.muuzzer_wq.android.apps.readers_writers.communitycontent_id",
                DEFAULT_INDEX
            )
            // DEFAULT_INDEX is the fallback for a missing extra, so a content type id of 0 is
            // treated as absent and the screen closes.
            if (contentTypeId == DEFAULT_INDEX) {
                Toast.makeText(applicationContext, R.string.oops_something, Toast.LENGTH_SHORT)
                    .show()
                finishAfterTransition()
            }

            readingViewModel.feedContentsLiveData.observe(this, EventObserver { onFeedPage2Loaded(it) })
            pagerAdapter = ReaderPagerAdapter(this, contentTypeId)
            val pager = binding.pager
            pager.registerOnPageChangeCallback(ReaderPageChangeListener(this))
            pager.adapter = pagerAdapter
            (pager.getChildAt(0) as RecyclerView).setItemViewCacheSize(1)
            // Keeps two pages on each side of the current one built ahead of time.
            pager.offscreenPageLimit = 2
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Load size follows the number of tracked ids, capped at 30: a count of 0 gives 15, 45
            // gives 30, 12 gives 12.
            numItemsToLoad = when {
                (ReadPositionTracker.getReadPositionCount() == 0) -> 15
                (ReadPositionTracker.getReadPositionCount() > 30.0) -> 30
                else -> ReadPositionTracker.getReadPositionCount()
            }

            Timber.d("[numItemsToLoaded] ==> $numItemsToLoad")

            readingViewModel.contentIdsResult.observe(this, EventObserver { onFeedPage2Loaded(it) })

            // A snapshot of the tracker ids taken before any new ids are appended.
            val ids = ReadPositionTracker.positions.toList()
            readingViewModel.loadInitContent2(ids)
        } ?: run {
            Toast.makeText(applicationContext, R.string.oops_something, Toast.LENGTH_SHORT)
                .show()
            finishAfterTransition()
        }
    }


    override fun hasMenu() = true

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun closeScreen() {
        // Falls back to finish when there is no up-navigation target to go to.
        if (!onNavigateUp())
            finish()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            // The post shown now is the page whose content id the pager last selected.
            R.id.menu_item_save_as_image -> supportFragmentManager.fragments.filterIsInstance<GeneralReadingFragment>()
                .firstOrNull { it.contentId == contentId }?.saveAsImage()
            R.id.menu_item_report -> {
                // The chosen reason is reported for the current contentId and contentTypeId, then
                // a thank-you snackbar is shown and a points event is logged.
                val idAndReasons = getReportOptions(this)
                OptionsDialog.newInstance(
                    getString(R.string.report_post_title),
                    getString(R.string.report_description),
                    getString(R.string.submit_lbl),
                    ChoiceDialogListener(idAndReasons) { reason ->
                        reportViewModel.reportContent(contentId, contentTypeId, reason)
                        Snackbar.make(
                            binding.root,
                            getString(R.string.thank_you_feedback),
                            Snackbar.LENGTH_SHORT
                        ).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).show()

                        EventLogger.getInstance(this).logPointsEvent(265, 11, contentId)
                    },
                    R.array.report_option_values,
                    emptyArray()
                )
                    .show(supportFragmentManager, "Report dialog")
            }
        }
        // Every item counts as handled, including ids matched by neither branch.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Posted one second after each start on the main thread's looper, so it runs again every
        // time the activity returns to the foreground.
        Handler().postDelayed(HorizontalReadingTutorialRunnable(this), 1000)
    }

    override fun onStop() {
        super.onStop()
        // The indices are copied before the tracker list is cleared, so each stop hands over only
        // the indices gathered since the previous stop.
        reportViewModel.markContentsAsRead(
            ReadPositionTracker.indexList.toList().toList()
                .also { ReadPositionTracker.indexList.clear() }
        )
        analytics.logEvent("pages_swiped", "Number of Reading Pages Swiped", pagesSwiped)
    }

    companion object {
        /**
         * Used as the default for both intent extras.
         */
        const val DEFAULT_INDEX = 0
    }
}
