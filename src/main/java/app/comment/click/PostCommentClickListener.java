/*
 * On a tap of the post button, reads the comment box and, only when it holds text that is not
 * blank, observes the current user's handle with a CommentPostHandler bound to the activity. What
 * happens next runs in that handler whenever the handle emits.
 */
package app.comment.click;

import android.text.Editable;
import android.view.View;

import com.lorredex.ui.reader.comments.CommentsActivity;

import app.data.mapper.UserViewModel;
import app.ui.binding.CommentsBinding;

import java.util.Objects;


public final class PostCommentClickListener implements View.OnClickListener {

    public final CommentsActivity activity;

    public PostCommentClickListener(final CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommentsActivity activity = this.activity;
        CommentsBinding binding = activity.binding;
        // The binding must exist, that is the view must be created, or requireNonNull throws.
        Objects.requireNonNull(binding);
        Editable commentText = binding.commentTextEt.getText();

        // only post when the comment text is not blank
        if (commentText != null && !kotlin.text.StringsKt.isBlank(commentText)) {
            ((UserViewModel) activity.userViewModel.getValue()).getUserHandle()
                    .observe(activity, new CommentPostHandler(activity));

        }
    }

}
