/*
 * Handles a tap on a comment row by handing the view, the comment and its adapter position to the
 * adapter's pager listener. The comment and position are fixed when the listener is built, so a
 * rebound row needs a new instance.
 */
package app.comment.click;

import android.view.View;

import com.lorredex.domain.content.Comment;

import app.feedback.ui.ViewActionListener;

public final class CommentClickListener implements View.OnClickListener {

    public final CommentsAdapter holder;
    public final Comment comment;
    public final int position;

    public CommentClickListener(final CommentsAdapter holder,
                                final Comment comment, final int position) {
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentsAdapter holder = this.holder;
        Comment comment = this.comment;
        int position = this.position;
        // The pager is read at tap time, so one set after binding still gets the event; with none
        // set the tap is dropped.
        ViewActionListener<Comment> pager = holder.pager;
        if (pager != null) {
            pager.onViewAction(view, null, comment, position);
        }
    }
}
