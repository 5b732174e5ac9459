/*
 * Shows one post in reading mode and the actions on it. newInstance puts the ids in the fragment's
 * arguments. onCreateView inflates the layout and the author header. onViewCreated registers
 * observers for the post, its engagement and the delete result, then starts the fetch. Once the
 * post arrives, show fills the views and, when the signed-in handle is known, sets the feed view
 * model's engagement inputs, whose answers the engagement observer writes into the counts. The
 * fields content, commentCount and appreciationPair are shared with openComments, saveAsImage and
 * AppreciationChosen, so those only have real values after a load.
 */
package com.lorredex.ui.reader.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.content.ui.model.ContentType
import app.content.ui.parseHtmlBody
import app.data.resource.ResourceStatus
import app.di.providers2.FeedViewModel
import app.editor.content2.ContentViewModel
import app.intent.feed.MultiViewModelFactory
import app.profile.model.CurrentUserHandle
import app.ui.binding.AuthorBinding
import app.ui.binding.DetailedViewBinding2
import app.ui.buttondialog.AppreciationSheet
import app.ui.buttondialog.ViewClickCallback
import app.ui.events.EventObserver
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.lorredex.domain.content.Content
import com.muuzzer_wq.android.apps.readers_writers.community.R
import dagger.android.support.DaggerFragment
import reader.listeners.AppreciationSheetOpener
import reader.listeners.ReadingFragmentActionClickListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lorredex.ui.reader.comments.CommentsActivity

/**
 * One post in reading mode: title, body, author and keywords from the feed view model, with the
 * appreciate, bookmark, comment and share actions under it. Built by newInstance from the ids the
 * reading screens pass.
 */
class GeneralReadingFragment : DaggerFragment() {
    /**
     * Dagger sets this in DaggerFragment's onAttach. Both view models below are created lazily
     * from it, so neither may be touched before attach.
     */
    @Inject lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * viewModels scopes both view models to this fragment, so they outlive a view rebuilt on
     * rotation.
     */
    val feedViewModel: FeedViewModel by viewModels { viewModelFactory }
    val fragmentViewModel: ContentViewModel by viewModels { viewModelFactory }

    lateinit var binding: DetailedViewBinding2
    /**
     * The same object as binding, held as a nullable Java field.
     */
    @JvmField var detailedBinding: DetailedViewBinding2? = null
    @JvmField var authorBinding: AuthorBinding? = null
    @JvmField var dialog: BottomSheetDialogFragment? = null
    @JvmField val displayState = MutableLiveData(false)
    /**
     * Set to the signed-in handle whenever show's handle observer fires; null when signed out.
     */
    @JvmField var readingProgress: CurrentUserHandle? = null
    var content: Content? = null
    /**
     * Starts as (0, false). AppreciationChosen replaces it with the sheet's selection and sends it
     * as it is.
     */
    var appreciationPair = Pair(0, false)
    /** The post's comment count, as its engagement gives it. */
    var commentCount = 0
    /**
     * Must be assigned before AppreciationChosen fires. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appreciationState: AppreciationSheet
    val appreciationClickListener: ViewClickCallback = AppreciationChosen(this)

    /**
     * Read from the arguments on every use. requireArguments throws if the fragment was built
     * without newInstance's bundle, and a missing int key gives 0.
     */
    val contentId get() = requireArguments().getInt(CONTENT_ID)
    val contentType: ContentType get() = ContentType.fromCode(requireArguments().getInt(CONTENT_TYPE))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DetailedViewBinding2.bind(inflater.inflate(R.layout.detailed_view_2, container, false))
        detailedBinding = binding
        // The stub's layout must be set before inflate(). A stub can inflate only once, which
        // holds because each onCreateView makes a new binding.
        binding.headerStub.layoutResource = R.layout.author
        authorBinding = AuthorBinding.bind(binding.headerStub.inflate())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedViewModel.singleContentLiveData.observe(viewLifecycleOwner, EventObserver { resource ->
            binding.progressLoading.visibility = if (resource.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            val loaded = resource.data
            when {
                // Example: SUCCESS with an empty title skips this branch and falls to the next
                // one, so the error shows. While LOADING neither branch runs, and the error view
                // keeps its state.
                resource.status == ResourceStatus.SUCCESS && loaded != null && loaded.title.isNotEmpty() -> show(loaded)
                resource.status != ResourceStatus.LOADING -> binding.contentError.visibility = View.VISIBLE
            }
        })
        // The post's counts; asking for them also stores the post's properties row beside it.
        feedViewModel.contentEngagementLiveData.observe(viewLifecycleOwner, EventObserver { resource ->
            resource.data?.let { engagement ->
                binding.commentsAppreciation.appreciationCountTv.text = (engagement.appreciatonSummary?.appreciationCount ?: 0).toString()
                // Kept so that openComments can pass the count on to the comments screen.
                commentCount = engagement.commentCount
                binding.commentsAppreciation.commentCountTv.text = engagement.commentCount.toString()
                binding.commentsAppreciation.readCountTv.text = engagement.readCount.toString()
            }
        })
        // Reading mode defaults to 0 and the public id may be null, both as newInstance stored
        // them.
        feedViewModel.fetchContent(contentId, contentType, requireArguments().getInt(READING_MODE),
            requireArguments().getString(PUBLIC_ID))
        with(binding.readingUserActions) {
            actionLike.setOnClickListener(AppreciationSheetOpener(actionLike, this@GeneralReadingFragment))
            // The bookmark reads the signed-in handle from the database, so it runs off the main thread.
            actionBookmark.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { feedViewModel.contentRepository.updateContent(contentType.id, contentId) }
                // Flips the button to its next child at once, without waiting for the update's
                // outcome.
                actionBookmark.showNext()
            }
            // The reader's share and the owner's share (below) use the same listener class.
            actionShare.setOnClickListener(ReadingFragmentActionClickListener(this@GeneralReadingFragment))
            actionComment.setOnClickListener { openComments() }
        }
        // One's own post: delete (the reader closes once it is gone) and share.
        with(binding.editModeActions) {
            // Maps the type id through GlobalObjectsManager before deleting.
            deleteImage.setOnClickListener { fragmentViewModel.deleteContent(contentId, app.content.ui.GlobalObjectsManager.getContentType(contentType.id)) }
            shareImage.setOnClickListener(ReadingFragmentActionClickListener(this@GeneralReadingFragment))
        }
        // Only a true result closes the activity; false or null leaves the reader open.
        fragmentViewModel.resultEvent.observe(viewLifecycleOwner, EventObserver { resource ->
            if (resource.data == true) requireActivity().finish()
        })
    }

    private fun show(loaded: Content) {
        content = loaded
        // Edit actions show only when a handle exists and its id equals the post author's handle
        // id. A signed-out reader (null handle) hides them and asks for engagement with handle id
        // 0.
        feedViewModel.getUserHandle().observe(viewLifecycleOwner) { handle ->
            readingProgress = handle
            binding.editModeActions.root.visibility = if (handle != null && handle.handleId == loaded.author?.authorHandleId) View.VISIBLE else View.GONE
            feedViewModel.engagementInputs.value = FeedViewModel.FetchInput(contentId, contentType, handle?.handleId ?: 0)
        }
        binding.contentError.visibility = View.GONE
        requireActivity().title = loaded.title
        // The body passes through parseHtmlBody, then is rendered in compact HTML mode.
        binding.mainContentText.text = HtmlCompat.fromHtml(parseHtmlBody(loaded.mainContent), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Cleared first so that a second successful load does not add its chips twice. Example:
        // keywords "poetry" and "rain" give the chips "#poetry" and "#rain"; null keywords give
        // none.
        binding.keywordsChips.removeAllViews()
        loaded.keywords.orEmpty().forEach { binding.keywordsChips.addView(Chip(requireContext()).apply { text = "#${it.name}" }) }
        loaded.author?.let { author ->
            authorBinding?.apply {
                // With no author the header keeps whatever it showed before.
                authorHandleName.text = "@${author.authorHandle}"
                // Glide's request is tied to this fragment's lifecycle. A null photo URL leaves
                // the image untouched.
                author.profilePhotoUrl?.let { Glide.with(this@GeneralReadingFragment).load(it).into(authorProfileImage) }
            }
        }
    }

    /** Opens the post's comments as CommentsActivity reads them. */
    fun openComments() = startActivity(Intent(requireContext(), CommentsActivity::class.java)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentType.id)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", contentId)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.comment_count", commentCount))

    /** Opens the loaded post's text, as shown, as a picture (SaveContentAsImageActivity), with its type and author's handle. */
    fun saveAsImage() = content?.let { loaded ->
        startActivity(Intent(requireContext(), SaveContentAsImageActivity::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentType.id)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_item", binding.mainContentText.text.toString().trim())
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_author_handle", loaded.author?.authorHandle)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.cover_img_url", loaded.coverImageUrl)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.communitycontent_id", contentId))
    }

    /** Asks for the post's share link; the quick-share dialog opens when it arrives. */
    fun shareContent() {
        // The listener is added before playing, so it hears this run of the animation.
        binding.publishCongratsAnim.addAnimatorListener(reader.listeners.ContentReadyAnimationListener(this))
        binding.publishCongratsAnim.playAnimation()
    }

    fun onActionMenuClick(view: View) = requireActivity().onBackPressed()

    /**
     * The stats row leads to the same comments screen as the comment action.
     */
    fun onStatsClick(view: View) = openComments()

    /** Sends the reaction picked in the appreciation sheet. */
    class AppreciationChosen(private val fragment: GeneralReadingFragment) : ViewClickCallback() {
        override fun onViewClicked(view: View?) {
            // The sheet's current selection is stored first, so appreciationPair matches what was
            // sent.
            fragment.appreciationPair = fragment.appreciationState.selection
            fragment.feedViewModel.contentDataSource.appreciateContent(fragment.appreciationPair, fragment.contentType.id, fragment.contentId)
        }
    }

    companion object {
        private const val CONTENT_ID = "contentId"
        private const val CONTENT_TYPE = "contentType"
        private const val SHARED_IMAGE = "sharedImage"
        private const val READING_MODE = "readingMode"
        private const val PUBLIC_ID = "publicId"

        /**
         * sharedImage is stored in the bundle but not read in this class. A null publicId comes
         * back as null from getString.
         */
        fun newInstance(contentId: Int, contentType: Int, sharedImage: String = "", readingMode: Int = 0, publicId: String? = null) =
            GeneralReadingFragment().apply {
                arguments = bundleOf(CONTENT_ID to contentId, CONTENT_TYPE to contentType, SHARED_IMAGE to sharedImage,
                    READING_MODE to readingMode, PUBLIC_ID to publicId)
            }
    }
}
