/*
 * Reacts to the result of a comment removal. On success it shows a short snackbar over the comment
 * list, lowers the activity's comment count by one and writes the new count into the second
 * toolbar's title; a result that is not a success changes nothing.
 */
package app.comment.click;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.reader.comments.CommentsActivity;

import app.data.resource.Resource;
import app.ui.binding.CommentsBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class CommentDeletedObserver implements Observer {

    public final CommentsActivity activity;

    public CommentDeletedObserver(final CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        CommentsActivity activity = this.activity;
        // The value is cast to Resource, so the observed source must emit Resource objects.
        if (((Resource) result).isSuccess()) {
            CommentsBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            Snackbar snackbar = Snackbar.make(binding.commentsRv,
                    activity.getString(R.string.comment_deleted), -1);

            // Duration -1 is Snackbar.LENGTH_SHORT and animation mode 0 is the slide mode.
            snackbar.setAnimationMode(0);
            snackbar.show();
            // Example: a count of 5 becomes 4, and the toolbar title is then built from that 4.
            activity.commentCount = --activity.commentCount;
            Toolbar toolbar = activity.toolbar2;
            if (toolbar != null) {
                toolbar.setTitle(activity.getString(R.string.comments_wcount_label,
                        activity.commentCount));
            }

        }
    }


}
