/*
 * Posts the text typed in CommentsActivity as a new comment once a user handle is delivered. With
 * a handle, it hides the keyboard and converts the input to HTML. It then appends a locally built
 * Comment to the activity's list and adapter, clears the input, and sends the text to the view
 * model's syncRequest. Finally it logs points and analytics and raises the count in the toolbar
 * title. A null handle only shows an error snackbar, leaving the typed text in place.
 */
package app.comment.click

import android.content.Context
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.comments.viewmodel.CommentsViewModel
import app.points.PointsDataManager
import app.profile.model.CurrentUserHandle
import app.util.CoroutineUtils
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Comment
import com.lorredex.ui.reader.comments.CommentsActivity

class CommentPostHandler(val activity: CommentsActivity) : Observer<CurrentUserHandle> {

    override fun onChanged(handle: CurrentUserHandle?) {
        if (handle != null) {

            // Hide the keyboard
            activity.binding.commentTextEt.let {
                val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.getWindowToken(), 0)
            }

            val commentText = activity.binding.commentTextEt.text
            // The two-argument toHtml exists from API 24; older versions only have the
            // single-argument form.
            val formattedText = if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.N
            ) {
                Html.toHtml(commentText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.toHtml(commentText)
            }
            val comment = Comment(handle.handleText, handle.profileImgUrl, handle.handleId, formattedText)
            // Stamped from the device clock, so the adapter can show a relative time right away.
            comment.postedOn = System.currentTimeMillis()
            activity.comments.add(comment)
            activity.adapter.submitList(activity.comments)
            // notifyDataSetChanged rebinds every row; submitList alone ignores a list that is the
            // same object the adapter already holds.
            activity.adapter.notifyDataSetChanged()
            activity.binding.noDataLayout.setVisibility(View.GONE)
            activity.binding.commentsRv.setVisibility(View.VISIBLE)

            with(activity.binding.commentTextEt) {
                setText("")
                clearFocus()
            }

            val commentReport: CommentsViewModel.CommentReport = CommentsViewModel.CommentReport()
            // The HTML text travels in the report's reason field, and the content id in
            // reportedId.
            commentReport.reason = formattedText
            commentReport.reportedId = activity.contentId
            activity.commentsViewModel.syncRequest.setValue(commentReport)

            PointsDataManager.getInstance(activity).logPointsEvent(289, 11, 0)
            activity.analytics.logContentSelected(
                "Comment [" + CoroutineUtils.toContentType(activity.contentTypeId).id + "]",
                "Comment"
            )

            // The title shows the count kept on the activity, raised by one for each post here.
            activity.commentCount = activity.commentCount + 1
            activity.toolbar2.setTitle(activity.getString(R.string.comments_wcount_label, activity.commentCount))

        } else {
            Snackbar.make(activity.binding.rootView, activity.getString(R.string.oops_something_plain), Snackbar.LENGTH_SHORT)
                .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                .show()
        }
    }
}
