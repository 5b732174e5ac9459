/*
 * Shows one user's bookmarked posts of a single content type as a scrolling list. It reads that
 * type's id and the user's handle id from the fragment arguments, which newInstance writes under
 * the same keys. onViewCreated first subscribes to the view model's feed LiveData, then builds a
 * ContentTypeListController, wires it to the list with an endless-scroll listener, and asks the
 * view model for the first page. Each feed result either shows the loading overlay, shows an error
 * snackbar, or adds this type's contents to the controller, falling back to an empty-state layout;
 * the controller's models are rebuilt after each success. Tapping an item opens
 * SinglePostReadingActivity with a shared-element transition.
 */
package com.lorredex.ui.profile.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.BookmarksBinding2
import app.intent.feed.MultiViewModelFactory
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.feedback.ui.BaseErrorFragment
import app.content.ui.GlobalObjectsManager
import app.ui.events.EventObserver
import app.core.ui.profile.list.callbacks.ContentListCallbacks
import app.di.providers2.FeedViewModel
import app.points.stats.BookmarksEndlessScrollListener
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.ContentType
import com.lorredex.ui.profile.adapter.ContentTypeListController
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import javax.inject.Inject
import timber.log.Timber
import com.lorredex.ui.profile.activity.*

class UserBookmarksFragment : BaseErrorFragment(), LifecycleObserver,
    ContentListCallbacks {

    // Created lazily through the injected factory, so presenter must be injected before viewModel
    // is first read, or the !! throws.
    val viewModel: FeedViewModel by viewModels(
        factoryProducer = { presenter!! }
    )

    @Inject
    @JvmField
    var presenter: MultiViewModelFactory? = null

    @Inject
    @JvmField
    var navigator: AnalyticsTracker? = null

    // Stays null until onViewCreated builds it; the feed observer, the load coroutine and the
    // scroll path all dereference it with !!.
    @JvmField
    var controller: ContentTypeListController? = null
    // Holds 0 until onViewCreated reads it from the arguments; it keys both the feed lookup and
    // the empty-state choice.
    var contentTypeId = 0
    var handleId = 0
    private lateinit var binding: BookmarksBinding2

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_bookmarks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(BookmarksBinding2.bind(view)) {
            binding = this
            // Without arguments, only the error layout is shown. No observer, controller or load
            // is set up in that case.
            if (arguments != null) {
                // Bundle.getInt returns 0 when the key is absent, so a missing id quietly becomes
                // 0.
                contentTypeId = requireArguments().getInt("com.examplepub.android.apps.readers_writers.community.contenttypeId")
                handleId = requireArguments().getInt("com.examplepub.android.apps.readers_writers.community.handleId")
                requireArguments()
                    .getInt("com.examplepub.android.apps.readers_writers.community.feedmode")

                // This subscribes before controller is assigned. LiveData only delivers once the
                // view lifecycle is at least started, which happens after this method returns, so
                // the !! uses below find it set.
                viewModel.feedContentsLiveData.observe(
                    viewLifecycleOwner,
                    EventObserver { feedResource: Resource<Any?> ->
                        val status = feedResource.status
                        Timber.d(
                            "[onObserveData]  ==> feedResource ==> %s", status
                        )
                        // Only LOADING, ERROR and SUCCESS are handled. Any other status falls into
                        // the empty else branch and changes nothing.
                        when (status) {
                            ResourceStatus.LOADING -> binding.loadingLayout.visibility =
                                View.VISIBLE
                            ResourceStatus.ERROR -> {
                                binding.loadingLayout.visibility =
                                    View.GONE
                                val message = getString(R.string.oops_something)
                                val snackbar: Snackbar = Snackbar
                                    .make(
                                        binding.root, message,
                                        Snackbar.LENGTH_SHORT
                                    )
                                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                                snackbar.show()
                            }
                            ResourceStatus.SUCCESS -> {
                                binding.loadingLayout.visibility =
                                    View.GONE
                                // The success payload is cast without checks to a SparseArray of
                                // content lists keyed by content type id.
                                val feedData = feedResource.data as SparseArray<List<Content>>
                                // SparseArray.get returns null for an absent key. So a feed with
                                // no entry for this type goes to the empty state instead of adding
                                // rows.
                                val contents = feedData[contentTypeId]
                                if (contents != null) {
                                    controller!!.addData(contents)
                                } else {
                                    binding.errorLayout.visibility = View.VISIBLE
                                    // For any id without a case below, the title stays empty and
                                    // the image resource is 0.
                                    var title = ""
                                    var image: Int
                                    // Empty state title and image per content type id
                                    when (contentTypeId) {
                                        75 -> {
                                            title = getString(R.string.no_book_marks_title_story)
                                            image = R.drawable.vd_undraw_content_type_story
                                        }
                                        78 -> {
                                            title = getString(R.string.no_book_marks_title_poem)
                                            image = R.drawable.vd_undraw_content_type_poem
                                        }
                                        76 -> {
                                            title =
                                                getString(R.string.no_book_marks_title_nanotale)
                                            image = R.drawable.vd_undraw_content_type_nanotale
                                        }
                                        80 -> {
                                            title =
                                                getString(R.string.no_book_marks_title_thoughts)
                                            image = R.drawable.vd_undraw_content_type_thought
                                        }
                                        81 -> {
                                            title = getString(R.string.no_book_marks_title_imo)
                                            image = R.drawable.vd_undraw_content_type_imo
                                        }
                                        else -> image = 0
                                    }
                                    binding.errorLayout.setTitle(title)
                                    binding.errorLayout.setImage(image)
                                    binding.errorLayout.setActionMessage("")
                                }
                                // Runs on both branches, so the list is rebuilt after data is
                                // added and after the empty state is chosen.
                                controller!!.requestModelBuild()
                            }
                            else -> {
                            }
                        }
                    })
                // Registers the fragment as an observer of the view's lifecycle, not the
                // fragment's own, so it ends with the view.
                viewLifecycleOwner.lifecycle.addObserver(this@UserBookmarksFragment)
                val mLayoutManager: LinearLayoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                controller = ContentTypeListController(
                    contentTypeId,
                    5,
                    false
                )
                // Routes item clicks from the controller to onItemClick below.
                controller!!.adapterClickListener = this@UserBookmarksFragment
                val listView = binding.bookmarksList
                listView.layoutManager = mLayoutManager
                // The listener is given both the fragment and the layout manager it tracks.
                listView.addOnScrollListener(
                    BookmarksEndlessScrollListener(
                        this@UserBookmarksFragment,
                        mLayoutManager
                    )
                )
                listView.setController(controller!!)
                // Divider lines are added for every type except ids 81 and 76.
                if (contentTypeId != 81 && contentTypeId != 76) listView.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
                // Offset comes from the controller's loaded-item count and page size is 15. A
                // freshly built controller gives offset 0, so the first request asks for items 0
                // to 14 of this type.
                lifecycleScope.launchWhenCreated {
                    viewModel.loadUserPublications(
                        handleId,
                        controller!!.numItemsLoaded.get(),
                        15,
                        contentTypeId
                    )
                    // If the content-type map has no entry for this id, the safe call yields null
                    // and the logged name becomes "Bookmarks null".
                    navigator!!.logScreenView("Bookmarks "+GlobalObjectsManager.getContentTypes()[contentTypeId]?.typeId,requireActivity())
                }

            } else {
                errorLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemRemoved(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onContentStateChanged(position: Int, value: String?, currentViewId: Int) {
        TODO("Not yet implemented")
    }

    // presentedContent must be a Content. Anything else throws ClassCastException at the cast.
    override fun onItemClick(view: View, currentViewId: String?, presentedContent: Any?, position:Int) {
          val content = presentedContent as Content
        // The reader gets the tapped item's type id and remote id, plus the view id passed in by
        // the controller.
        val intent: Intent =   SinglePostReadingActivity.newIntent(
            requireContext(),
            content.contentType.typeId,
            content.remoteId,
            currentViewId,
            1024
        )
        // "shared_element_container" must match the transition name used by the reading screen, or
        // the shared-element animation has nothing to pair with.
        val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
            requireActivity(),
            view, "shared_element_container"
        )
         startActivity(intent, options.toBundle())

    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Writes the three argument keys that onViewCreated reads back. Changing a key string here
         * without changing it there makes the read return 0.
         */
        fun newInstance(
            contentType: ContentType, userHandleId: Int,
            type: Int
        ): UserBookmarksFragment {
            val fragment = UserBookmarksFragment()
            val bundle = Bundle()
            // Stores the type's typeId, which later selects the entry in the feed SparseArray.
            bundle.putInt("com.examplepub.android.apps.readers_writers.community.contenttypeId", contentType.typeId)
            bundle.putInt("com.examplepub.android.apps.readers_writers.community.handleId", userHandleId)
            bundle.putInt("com.examplepub.android.apps.readers_writers.community.feedmode", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
