/*
 * Shows the comments for one piece of content and hands back how many it shows when it closes. The
 * intent supplies the content type, the content id and a starting count. onStart then passes the
 * id to the view model's contentIdRequest. The view model's comments LiveData answers with
 * loading, success or error events, which drive the loading layout, the list and a snackbar. Each
 * success refills the shared comments list, which feeds the adapter and sets the returned count.
 * The adapter and the keyboard watcher both toggle the empty-state view.
 */
package com.lorredex.ui.reader.comments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsTracker
import app.data.resource.ResourceStatus
import app.ui.binding.CommentsBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.feedback.ui.ViewActionListener
import app.comment.click.CommentActionModeCallback
import app.comment.click.CommentsAdapter
import app.comment.click.PostCommentClickListener
import app.comments.viewmodel.CommentsViewModel
import app.content.ui.KeyboardVisibilityCallback
import app.content.ui.KeyboardVisibilityWatcher
import app.community.ui.common.MentionHandler
import app.ui.events.EventObserver
import app.data.mapper.UserViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Comment
import com.google.android.material.transition.platform.MaterialElevationScale
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject

class CommentsActivity: BaseToolbarActivity(), CommentsAdapter.CommentItemActionListener<Comment>, ViewActionListener<Comment>, CommentsAdapter.EmptyStateListener,
    KeyboardVisibilityCallback {
    /**
     * Starts as the count passed in the intent. It is only used for the toolbar title in onStart,
     * not for the result in finish.
     */
    @JvmField var commentCount = 0
    var contentTypeId: Int = 0
    var contentId: Int = 0

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    val commentsViewModel: CommentsViewModel by viewModels {viewModelFactory}
    @JvmField val userViewModel = viewModels<UserViewModel> { viewModelFactory }
    lateinit var adapter: CommentsAdapter
    /**
     * The same list instance is cleared, refilled and resubmitted on every successful load, so it
     * always holds the latest filtered result.
     */
    var comments: LinkedList<Comment> = LinkedList()
    lateinit var toolbar2:MaterialToolbar
    @JvmField var actionMode:ActionMode?=null
    @Inject lateinit var analytics:AnalyticsTracker

    override fun getToolbarId() = R.id.generic_view_toolbar

    lateinit var binding: CommentsBinding
    /**
     * The initial title always reads zero. onStart overwrites it with commentCount once the
     * activity starts.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.comments_wcount_label, 0)
    }

    override fun finish() {
        val data = Intent()
        // The result counts only the comments kept after filtering. For example, if the intent
        // said 5 and one of the 5 loaded comments has blank text, the caller receives 4.
        data.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.comment_count", comments.size)
        setResult(RESULT_OK, data)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is set before super.onCreate and setContentView so the window has
        // it when the activity enters.
        with(window) {
            val slide = MaterialElevationScale(true)
            slide.duration = 200
            enterTransition = slide
        }
        super.onCreate(savedInstanceState)
        binding = CommentsBinding.bind(layoutInflater.inflate(R.layout.activity_comments,null,false))
        setContentView(binding.root)
        toolbar2= binding.genericViewToolbar.toolbar
        // Any missing extra defaults to 0. When the intent is null, a toast is shown and the
        // activity finishes, but the rest of onCreate still runs.
        intent?.apply {
            contentTypeId = getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 0)
            contentId = getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", 0)
            commentCount = getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.comment_count", 0)

        } ?: run{
            Timber.d("[INTENT WAS NULL]")
            Toast.makeText(applicationContext, R.string.network_error, Toast.LENGTH_SHORT).show()
            finishAfterTransition()
        }
        //Recycler view
        binding.commentsRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        adapter = CommentsAdapter()
        adapter.mentionHandler = MentionHandler(this)
        adapter.clickListener = this
        adapter.pager = this
        adapter.emptyStateListener = this
        // With stable ids, RecyclerView relies on the adapter giving each comment a consistent id
        // across submissions.
        adapter.setHasStableIds(true)
        binding.commentsRv.adapter = adapter

        binding.commentSendImv.setOnClickListener(PostCommentClickListener(this))

        //Observe comments
        val tvc = commentsViewModel.comments
        tvc.observe(this, EventObserver {


            when (it.status) {
                ResourceStatus.LOADING -> binding.loadingLayout.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {

                    binding.loadingLayout.visibility = View.GONE
                    // The cast is unchecked. If data is null, the previous contents of comments
                    // stay and are submitted again.
                    val comments1 = it.data as List<Comment>?
                    comments1?.apply {
                        comments.clear()
                        // Comments whose text is empty or whitespace-only are dropped. For
                        // example, a comment of "  " never reaches the list or the returned count.
                        comments.addAll(filterNot { s -> s.comentText.isBlank() })
                    }
                    adapter.submitList(comments)
                }
                ResourceStatus.ERROR -> {
                    Snackbar.make(toolbar2, getString(R.string.oops_something), Snackbar.LENGTH_SHORT)
                        .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        .show()
                }
                else -> {}
            }
        })
        // contentId is 0 when the extra was missing, so syncResult is observed only for a real
        // positive id.
        if(contentId > 0) {
            // Sync results are observed but not handled
            commentsViewModel.syncResult.observe(this, EventObserver {})
        }
        KeyboardVisibilityWatcher(this)
    }

    override fun onPause() {
        super.onPause()
        // Ends any contextual bar opened by onItemAction, so it does not stay up across a pause.
        actionMode?.finish()
    }

    override fun onStart() {
        super.onStart()
        // The id is handed to the view model on every start, including when the activity returns
        // from the background, not only on first creation.
        commentsViewModel.contentIdRequest.value = contentId
        toolbar?.title = getString(R.string.comments_wcount_label, commentCount)
    }
    override fun onKeyboardShown() {
        //Hide empty view
        binding.noDataLayout.run{
            // Hides the empty-state view while the keyboard is up so it does not crowd the input
            // area.
            if(visibility == View.VISIBLE) visibility = View.GONE
        }
    }
    override fun onKeyboardHidden() {
        //Show empty view
        if(comments.isEmpty())
            // The empty view comes back only when no comments are loaded, so it never covers a
            // filled list.
            binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun onEmptyChanged(showing: Boolean) {
        if(showing) binding.noDataLayout.visibility = View.GONE
        else  binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun onItemAction(v: View?, tag: String?, obj: Comment, position: Int) {
        val comment = obj
        val commentId = comment.handleId
        // v must be non-null here. The pressed row is tinted before the contextual bar for that
        // comment opens.
        v!!.background = getDrawable(R.drawable.rounded_solid_indigo_translucent)
        //Show context bar
        actionMode =toolbar2.startActionMode(CommentActionModeCallback(this,comment,v))
    }
    /**
     * Starts a reply: it focuses the input, asks for the soft keyboard, and appends a mention of
     * the comment's author.
     */
    override fun onViewAction(v: View, tag: String?, obj: Comment, position: Int) {
        val comment = obj
        binding.commentTextEt.requestFocus()  // Sets the focus to the view
        binding.commentTextEt.isFocusable = true
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.commentTextEt,InputMethodManager.SHOW_IMPLICIT)

        val handleText = comment.handleText
        // For handleText "ana", the text is "@ana  " and the bold span covers indices 0 to 4,
        // which is "@ana". The two trailing spaces stay plain, so text typed after them is not
        // bold.
        val spanText = SpannableStringBuilder("@$handleText  ")
        spanText.setSpan(StyleSpan(Typeface.BOLD),  /* the first item inclusive */
            0,                  /* the last item exclusive */
            handleText.length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.commentTextEt.append(spanText)
    }
}
