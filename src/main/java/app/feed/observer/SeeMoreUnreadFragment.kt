package app.feed.observer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.resource.UseCaseResult
import app.di.providers2.HomeViewModel
import app.feed.home.base.ContentListCallbacks
import app.feedback.ui.BaseErrorFragment
import app.ui.binding.UnreadListBinding
import app.ui.pagination.EndlessScrollListener
import com.lorredex.domain.content.Content
import com.lorredex.ui.profile.adapter.ContentTypeListController
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import reader.pager.IntentExtrasWriter
import reader.share.ReadPositionTracker
import javax.inject.Inject

/**
 * The full list of one content type, as GeneralSeeMoreActivity shows it: pages of that type, each
 * older than the last one shown, from HomeViewModel.getSeeMoreContent; SeeMoreLoadedObserver puts
 * them on screen. Scrolling near the end loads the next page while full pages keep coming; a tap
 * on an item opens the swipe-up reader on it.
 */
class SeeMoreUnreadFragment : BaseErrorFragment(), ContentListCallbacks<Content> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }
    lateinit var binding: UnreadListBinding
    lateinit var controller: ContentTypeListController
    /**
     * Protected: SeeMoreLoadedObserver (same Java package) reads it, while GeneralSeeMoreActivity's
     * arguments block, run on this fragment, still names the activity's own contentTypeId.
     */
    @JvmField protected var contentTypeId = -1
    /** Scroll back to the last read position once, on the first page after opening. */
    @JvmField var shouldRefresh = true

    override fun getLayoutId() = R.layout.unread_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().let {
            contentTypeId = it.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", -1)
        }
        binding = UnreadListBinding.bind(view)
        controller = ContentTypeListController(contentTypeId, 3, false)
        controller.adapterClickListener = this
        val layoutManager = LinearLayoutManager(requireContext())
        binding.unreadRecyclerView.layoutManager = layoutManager
        binding.unreadRecyclerView.setController(controller)
        binding.unreadRecyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun isLoading() = viewModel.seeMoreState.value == UseCaseResult.Loading
            override fun loadMore() {
                if (controller.canGetMore) loadPage()
            }
        })
        viewModel.seeMoreState.observe(viewLifecycleOwner, SeeMoreLoadedObserver(this))
        loadPage()
    }

    private fun loadPage() =
        viewModel.getSeeMoreContent(contentTypeId, controller.getLastLoadedPublised(), controller.pageSize)

    /**
     * Opens the swipe-up reader on the tapped item: its pages are the list's items, which
     * SeeMoreLoadedObserver keeps in ReadPositionTracker, and it starts at the tapped one.
     */
    override fun onContentItem(view: View, tag: String, content: Content, position: Int) {
        ReadPositionTracker.setReadIndexPosition(position)
        startActivity(Intent(requireContext(), SwipeUpReadingActivity::class.java)
            .also(IntentExtrasWriter(content.contentType.id, content.remoteId)))
    }

    override fun onAction(contentTypeId: Int) {}

    override fun onAuthorClick(userId: Int, authorHandle: String, openedFrom: Int) {}
}
