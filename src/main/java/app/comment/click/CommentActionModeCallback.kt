/*
 * Drives the contextual action bar for one long-pressed comment in CommentsActivity. The menu is
 * inflated on create. On prepare, the delete item is hidden, then shown only while the observed
 * handle's handleId equals the comment's handleId. Delete removes the comment from the activity's
 * list and adapter, then sends a request through the view model; report opens a confirmation
 * dialog. Destroying the mode drops the handle observers and restores the anchor view's
 * background.
 */
package app.comment.click

import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Comment
import com.lorredex.ui.reader.comments.CommentsActivity

class CommentActionModeCallback(val activity: CommentsActivity,
                                val comment: Comment,
                                val anchorView: View
) : ActionMode.Callback {
    /** The signed-in user's handle, watched while the bar shows: only their own comment can be deleted. */
    private val userHandle = activity.userViewModel.value.getUserHandle()

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.comment_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
        // Hidden first so delete stays unavailable until the handle LiveData delivers a matching
        // value.
        menu?.findItem(R.id.comment_delete)?.setVisible(false)
        userHandle.observe(activity) { menu?.findItem(R.id.comment_delete)?.isVisible = it?.handleId == comment.handleId }

        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {

            R.id.comment_delete -> {
                val commentAdapter = activity.adapter

                activity.comments.remove(comment)

                // A fresh ArrayList copy is submitted, so ListAdapter gets a different list object
                // from the one it holds and diffs it against the old list.
                commentAdapter.submitList(ArrayList<Comment>(activity.comments))
                commentAdapter.notifyDataSetChanged()

                // Shows the empty placeholder once the last comment is gone; the list view itself
                // is left as it is.
                if(activity.comments.isEmpty()) {
                    activity.binding.noDataLayout.setVisibility(View.VISIBLE)
                }

                // The pair sent is (commentId, contentId); CommentDeletedObserver handles what
                // ratingResult emits.
                activity.commentsViewModel.ratingRequest.value = Pair.create(comment.commentId, activity.contentId)
                // Attaches the observer only when ratingResult has none yet, so repeated deletes
                // don't stack observers.
                if (!activity.commentsViewModel.ratingResult.hasObservers()) {
                    activity.commentsViewModel.ratingResult.observe(activity,
                        CommentDeletedObserver(activity))
                }

                mode?.finish()
            }

            R.id.comment_report -> {

                // One listener instance is registered for both the positive and the negative
                // button.
                val okListener = DeleteCommentDialogListener(activity, comment)
                with(MaterialAlertDialogBuilder(activity)) {
                    this.setTitle(activity.getString(R.string.are_you_sure))
                        .setMessage(activity.getString(R.string.sure_comment_report))
                        .setPositiveButton(R.string.btn_sure, okListener)
                        .setNegativeButton(R.string.btn_cancel, okListener)
                        .show()
                }


                // The bar closes at once; the dialog stays up independently.
                mode?.finish()
            }
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // removeObservers(owner) drops every observer this activity holds on the handle, including
        // any added in onPrepareActionMode.
        userHandle.removeObservers(activity)
        anchorView.setBackground(activity.getDrawable(R.drawable.rounded_solid_black_translucent))
    }
}
