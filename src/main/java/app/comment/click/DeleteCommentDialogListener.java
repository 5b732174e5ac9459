/*
 * Acts on the confirm dialog for a comment. On the positive button it ends any open action mode,
 * subscribes the activity to the view model's report result, then posts the comment's id as the
 * request; any other button does nothing.
 */
package app.comment.click;

import android.content.DialogInterface;
import android.view.ActionMode;

import com.lorredex.domain.content.Comment;
import com.lorredex.ui.reader.comments.CommentsActivity;

import app.ui.events.EventObserver;

public final class DeleteCommentDialogListener implements DialogInterface.OnClickListener {

    public final CommentsActivity activity;
    public final Comment comment;

    public DeleteCommentDialogListener(final CommentsActivity activity, final Comment comment) {

        this.activity = activity;
        this.comment = comment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsActivity commentsActivity = activity;
        Comment comment = this.comment;


        // -1 is the positive button
        if (which == -1) {
            ActionMode actionMode = commentsActivity.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
            // The result observer is attached before the id is set, so a result produced in
            // response to this request has an observer in place.
            commentsActivity.getCommentsViewModel().reportCommentResult
                    .observe(commentsActivity, new EventObserver(new CommentReportSuccessHandler(commentsActivity)));
            commentsActivity.getCommentsViewModel().reportCommentRequest
                    .setValue(comment.getCommentId());

        }


    }


}
