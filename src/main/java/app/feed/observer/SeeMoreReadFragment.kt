/*
 * Shows the content of a single content type taken from the fragment arguments, drawn from the
 * shared FeedViewModel feed. The feed arrives as a SparseArray keyed by content type id, and this
 * screen picks its own entry and feeds it into a ContentTypeListController attached to the
 * RecyclerView. The controller is created after the observer is registered; this works because
 * LiveData only delivers to the view lifecycle once it is started. Once started, the fragment
 * writes its id into the view model, and taps on items open the reading activity.
 */
package app.feed.observer

import android.app.ActivityOptions
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.content.callbacks.ContentListCallbacks
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.di.providers2.FeedViewModel
import app.feedback.ui.BaseErrorFragment
import app.feedback.ui.ViewActionListener
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.SeeMoreReadBinding
import app.ui.events.EventObserver
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.ui.profile.adapter.ContentTypeListController
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import javax.inject.Inject

class SeeMoreReadFragment : BaseErrorFragment(), ViewActionListener<Any>, ContentListCallbacks {

    override fun getLayoutId() = R.layout.fragment_see_more_read
    lateinit var listController: ContentTypeListController
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    @Inject
    lateinit var analytics: AnalyticsTracker
    private val viewModel: FeedViewModel by viewModels { viewModelFactory }
    lateinit var binding: SeeMoreReadBinding
    /**
     * Stays -1 when no arguments are supplied; Bundle.getInt gives 0 for a missing key.
     */
    private var contentTypeId = -1
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            contentTypeId = this.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId")
            val handleId = this.getInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId")
            val readingMode = this.getInt("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView("See More Read", requireActivity())
        binding = SeeMoreReadBinding.bind(view)
        // EventObserver hands over each feed event; only SUCCESS is acted on, and other statuses
        // leave the screen as it is.
        viewModel.handleFeedLiveData.observe(viewLifecycleOwner, EventObserver<Resource<SparseArray<List<Content>>>> { p1 ->
            when (p1.status) {
                ResourceStatus.SUCCESS -> {
                    timber.log.Timber.d("[showData]")
                    p1.data?.run {
                        // The entry keyed by this fragment's content type id is the only one used;
                        // a missing or empty entry shows the no-data layout instead of the list.
                        val content = p1.data?.get(contentTypeId)
                        if (content == null || content.isEmpty()) {
                            binding.noDataLayout.visibility = View.VISIBLE
                        } else {
                            listController.addData(content)
                            listController.requestModelBuild()
                        }
                    } ?: run {
                        binding.noDataLayout.visibility = View.VISIBLE
                    }
                }
                else -> {

                }
            }
        })
        listController = ContentTypeListController(contentTypeId, 3, false)
        listController.adapterClickListener = this
        // Types 75, 76 and 81 use a two-column grid whose span sizes come from the controller, so
        // the controller's span count must match the grid's 2.
        val layoutManager = when (contentTypeId) {
            75, 76, 81
                -> {
                listController.setSpanCount(2)
                GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = listController.spanSizeLookup
                }
            }
            else -> {
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        }
        binding.seeMoreRead.apply {
            this.layoutManager = layoutManager
            setController(listController)
            // Dividers are skipped only for 75 and 76, so type 81 gets a grid with vertical
            // dividers.
            if (contentTypeId != 76 && contentTypeId != 75) {
              addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }

        // The write waits until the fragment is started, and it uses the same id that selects the
        // entry read from the feed.
        lifecycleScope.launchWhenStarted {
            viewModel.pageNumber.value = contentTypeId
        }
    }

    override fun onViewAction(view: View, action: String?, data: Any, position: Int) {
        // The data is cast to Content without a check, so any other type throws; the page type
        // passed on is this screen's id, not the content's own type.
        val content = data as Content
        startActivity(SinglePostReadingActivity.createIntent(requireActivity(),
            pageType = contentTypeId, contentId = content.remoteId))
    }

    override fun onUserClicked(remoteId: Int, userName: String, profileUrl: Int) {
        TODO("Not yet implemented")
    }

    /**
     * This path takes the page type from the content itself and runs a shared-element transition
     * from the tapped view, with transitionName also sent as the image url.
     */
    override fun onContentClicked(view: View?, transitionName: String?, data: Any, position: Int) {
        val content = data as Content
        startActivity(SinglePostReadingActivity.createIntent(requireContext(),
            pageType = content.contentType.id,
            contentId = content.remoteId,
            imageUrl = transitionName),
            ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view, "shared_element_container").toBundle()
        )
    }

    override fun onPageChanged(pageNumber: Int) {
    }
}
