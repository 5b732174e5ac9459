/*
 * Handles a long press on a comment row by passing the view, a fixed tag, the comment and its
 * position to the adapter's item action listener, and always reports the press as consumed.
 */
package app.comment.click;

import android.view.View;

import com.lorredex.domain.content.Comment;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentsAdapter holder;
    public final Comment comment;
    public final int position;

    public CommentLongClickListener(final CommentsAdapter holder,
                                    final Comment comment, final int position) {
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(final View view) {
        CommentsAdapter holder = this.holder;
        Comment comment = this.comment;
        int position = this.position;

        // The listener is read at press time; when none is set the press does nothing but still
        // returns true, so no plain click follows.
        CommentsAdapter.CommentItemActionListener<Comment> commentItemActionListener = holder.clickListener;
        if (commentItemActionListener != null) {
            commentItemActionListener.onItemAction(view, "null", comment, position);
        }

        return true;
    }
}
