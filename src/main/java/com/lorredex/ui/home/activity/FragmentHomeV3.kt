/*
 * Shows the home screen: a vertical list of content sections built by HomeModelController and a
 * horizontal highlights list built by HighlightsController. onViewCreated binds the layout and
 * observes homeViewModel.feedState, which turns Loading, Error and Success into list rebuilds, the
 * error layout, or new data. It then starts loadHomeFeed in the view model's own scope, so results
 * come back only through feedState. The feedLoaded flag is shared by the load and the observer: it
 * is cleared before each load and set on success. Click callbacks open the profile, see-more or
 * reader activities, and most of them also log analytics.
 */
package com.lorredex.ui.home.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.ContentType
import com.lorredex.ui.highlights.epoxy.HighlightsController
import com.lorredex.ui.profile.activity.ViewProfileActivity
import com.lorredex.ui.home.epoxy.helpers.HomeModelController
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import com.lorredex.ui.seemore.GeneralSeeMoreActivity
import app.content.ui.GlobalObjectsManager
import app.features.common.ProfileNavigation
import app.data.resource.UseCaseResult
import app.analytics.tracking.AnalyticsTracker
import app.di.providers.HomeProfileViewModel
import app.di.providers2.HomeViewModel
import app.di.providers2.loadHomeFeed
import app.content.ui.model.name
import reader.share.reset
import app.feedback.ui.BaseErrorFragment
import app.feed.home.base.ContentListCallbacks
import app.home.feed.HighlightTransitionListener
import app.home.feed.HighlightsButtonClickListener
import app.home.feed.HighlightsVisibilityObserver
import app.home.feed.HomeEndlessScrollListener
import app.home.feed.UserProgressObserver
import app.ui.binding.HomeFragmentBinding
import app.ui.events.EventObserver
import reader.share.ReadPositionTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Acts as its own ContentListCallbacks for both controllers and as a LifecycleObserver of its own
 * lifecycle, which is how lifeCycleStarted runs.
 */
class FragmentHomeV3 : BaseErrorFragment(), ContentListCallbacks<Content>, LifecycleObserver {
    lateinit var binding: HomeFragmentBinding
    lateinit var homeController: HomeModelController
    lateinit var highlightsController: HighlightsController
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val feedViewModel by activityViewModels<HomeProfileViewModel> { viewModelFactory }
    val homeViewModel by viewModels<HomeViewModel>(
            ownerProducer = { requireActivity() },
            factoryProducer = { viewModelFactory }
    )

    /**
     * Cleared when a load starts and set on Success. Error only swaps in the error layout while it
     * is false, so a failure after a successful load leaves the content on screen.
     */
    @Volatile
    internal var feedLoaded = AtomicBoolean(false)

    override fun getLayoutId() = R.layout.fragment_home_v3

    companion object {
        /**
         * Passed in this order to HomeModelController and, as an IntArray, to loadHomeFeed.
         */
        val contentTypeIds = listOf(75, 78, 80, 76, 81)
    }

    /**
     * openedFrom 10 opens ViewProfileActivity, with extras written by ProfileIntentConfigurer. A
     * value with no branch does nothing.
     */
    override fun onAuthorClick(userId: Int, openAsAuthor: String, openedFrom: Int) {
        val context = requireContext()
        when (openedFrom) {
            12 -> {
                throw NotImplementedError()
            }
            10 -> {
                val intentExtrasConfigurer = ProfileNavigation.ProfileIntentConfigurer(openAsAuthor, userId)
                val intent = Intent(context, ViewProfileActivity::class.java)
                intentExtrasConfigurer(intent)
                context.startActivity(intent, null)
            }
        }
    }

    /**
     * An id missing from the content-type map gives a null contentType, so the template logs the
     * text "null" as the list name.
     */
    override fun onAction(contentTypeId: Int) {
        val contentType: ContentType? = GlobalObjectsManager.getContentTypes()[contentTypeId]
        analytics.logItemListView(
                "${contentType?.name}",
                "Home to See-More"
        )

        val context = binding.root.context
        val intent = Intent(context, GeneralSeeMoreActivity::class.java)
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentTypeId)
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode", 1)
        startActivity(intent, null)
    }

    /**
     * Logs the read as "<type name> Read From Home", for example "Story Read From Home". The
     * shared-element animation only matches if the reader activity uses the same transition name
     * "shared_element_container".
     */
    override fun onContentItem(transitionItem: View, authorHandle: String, item: Content, postType: Int) {
        val post = item as Content
        val intent = SinglePostReadingActivity.createIntent(requireContext(), post.contentType.id, post.remoteId, authorHandle, 1024)
        analytics.logContentRead(
                post.contentType?.name,
                "${String.format("%s Read From Home", post.contentType?.name)}"
        )

        val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), transitionItem, "shared_element_container")
        startActivity(intent, options.toBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView("Home", requireActivity())

        binding = HomeFragmentBinding.bind(view)

        // Registers the fragment for its own lifecycle events, so lifeCycleStarted runs on every
        // ON_START.
        lifecycle.addObserver(this)

        // homeController is assigned further down. LiveData only dispatches to observers whose
        // owner is at least STARTED, so no event reaches this lambda before onViewCreated has
        // finished.
        homeViewModel.feedState.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                when (response) {
                    is UseCaseResult.Loading -> {
                        // Only the first Loading, while the list is empty, asks for a model build.
                        // Loading events after items exist leave the list alone.
                        if (homeController.numItemsLoaded == 0) {
                            lifecycleScope.launch {
                                homeController.requestModelBuild()
                            }
                        }
                    }
                    is UseCaseResult.Error -> {
                        // Logs only a fixed tag; the error value itself is not recorded.
                        timber.log.Timber.d("[ERROR]")

                        // Only show the error screen if nothing has been loaded yet
                        if (!feedLoaded.get()) {
                            binding.scrollView.visibility = View.GONE
                            binding.errorLayout.visibility = View.VISIBLE
                        }
                    }
                    is UseCaseResult.Success -> {
                        // The flag is set before any data is added, so a later Error keeps the
                        // list visible. A null data value still ends the loading state.
                        feedLoaded.set(true)
                        homeController.dataFinishedLoading()
                        response.data?.let {
                            homeController.addData(it)
                        }
                    }
                }
            }
        )

        val contentAdapterLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        homeController = HomeModelController(contentTypeIds)
        homeController.setAdapterClickListeners(this)
        with(binding.itemsList) {
            layoutManager = contentAdapterLayoutManager
            setController(homeController)
            addOnScrollListener(HomeEndlessScrollListener(this@FragmentHomeV3, layoutManager).apply {
                visibleThreshold = 1
            })
            // Turns off nested scrolling for this RecyclerView, leaving scrolling to the enclosing
            // layout.
            isNestedScrollingEnabled = false
        }

        val highlightsLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        highlightsController = HighlightsController(HighlightTransitionListener(this@FragmentHomeV3))
        with(binding.highlightsList) {
            layoutManager = highlightsLayoutManager
            setController(highlightsController)
        }

        with(binding.highlightsHeader.seeMore) {
            setOnClickListener(HighlightsButtonClickListener(this, this@FragmentHomeV3))
        }

        // The dismiss listener casts this root view to ImageView when clicked.
        with(binding.profileActions.root) {
            setOnClickListener(PendingProfileDismissListener(this, this@FragmentHomeV3))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            feedViewModel.feed.observe(viewLifecycleOwner, HighlightsVisibilityObserver(this@FragmentHomeV3))
        }

        // The block runs each time the view lifecycle reaches CREATED, which normally happens once
        // per view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                feedLoaded.set(false)

                val coroutineContext = coroutineContext
                // A context without a Job counts as active.
                val jobIsActive = coroutineContext[Job]?.isActive ?: true
                // Shadows the companion list with an IntArray copy for loadHomeFeed.
                val contentTypeIds = contentTypeIds.toIntArray()
                timber.log.Timber.d("[LoadUnreadContentForHomeUseCase] ==> [loadHomeFeedV2] ==> ${homeViewModel.feedLoader} ==> [active] ==> $jobIsActive")
                if (!jobIsActive) {
                    timber.log.Timber.d("[LoadUnreadContentForHomeUseCase] ==> Cancelling")
                    // If this coroutine is no longer active, the view model's load job is
                    // cancelled instead of started.
                    homeViewModel.getOrRenewJob().cancel()
                } else {
                    // Runs in viewModelScope under getOrRenewJob, so the load keeps running across
                    // view recreation until that job is cancelled.
                    homeViewModel.viewModelScope.launch(homeViewModel.getOrRenewJob()) {
                        homeViewModel.loadHomeFeed(contentTypeIds)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the shared read-position state every time the home screen resumes.
        ReadPositionTracker.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun lifeCycleStarted() {
        // Runs on each ON_START and registers a UserProgressObserver tied to the view lifecycle.
        // That observer is removed when the view is destroyed.
        homeViewModel.getSignedInUser().observe(
            viewLifecycleOwner,
            UserProgressObserver(this@FragmentHomeV3)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun lifeCycleStopped() {
    }
    /**
     * Casts the view given at construction, not the clicked one, to ImageView. It then hides the
     * close view and logs a dismiss event.
     */
    class PendingProfileDismissListener(val view: View, val fragment: FragmentHomeV3) : View.OnClickListener {

        override fun onClick(view: View) {
            (this.view as ImageView).apply {
                fragment!!.binding.profileActions.profileActionViewClose.visibility = View.GONE
                fragment!!.analytics.logEvent("Dismiss Event", "Pending Profile Actions", null)
            }

        }
    }

}
