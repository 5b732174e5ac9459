/*
 * Opens the single post reading screen for a notification's post. It takes the content id and type
 * id from the stored action, builds the intent through newIntent with the adapter's context, and
 * starts it. The flag picks the last intent argument: 2 when set, 1024 otherwise.
 */
package app.notif.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.graphql.model.UserAction;

import com.lorredex.ui.profile.activity.PublishingsNamesKt;
import com.lorredex.ui.reader.screen.SinglePostReadingActivity;

import java.util.Objects;

public final class OpenPostClickListener implements View.OnClickListener {

    public final NotifAdapter.ItemViewController action;
    public final UserAction post;
    public final boolean flagEnabled;

    public OpenPostClickListener(final NotifAdapter.ItemViewController action,
                                 final UserAction post,
                                 final boolean flagEnabled) {
        this.action = action;
        this.post = post;
        this.flagEnabled = flagEnabled;
    }

    @Override
    public final void onClick(View v) {
        NotifAdapter.ItemViewController this_ = action;
        UserAction post = this.post;
        boolean flagEnabled = this.flagEnabled;
        int contentId = post.getContentId();
        int contentTypeId = post.getContentType().getTypeId();
        // The adapter's context must be set, or requireNonNull throws before any intent is built.
        Context context = this_.getAdapter().context;
        Objects.requireNonNull(context);
        Intent intent = PublishingsNamesKt.newIntent(SinglePostReadingActivity.Companion, context, contentTypeId,
                contentId, null,
                flagEnabled ? 2 : 1024);
        context.startActivity(intent);
    }
}
