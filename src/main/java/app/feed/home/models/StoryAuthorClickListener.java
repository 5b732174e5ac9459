/*
 * Forwards a tap on a story item's author to the item's text click callbacks, passing the author's
 * handle id and handle.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Author;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

public final class StoryAuthorClickListener implements View.OnClickListener {
    public final BaseStoryItemViewModel parentModel;
    public final Author author;

    public StoryAuthorClickListener(BaseStoryItemViewModel storyItemViewModel, Author author) {
        this.parentModel = storyItemViewModel;
        this.author = author;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseStoryItemViewModel storyItemViewModel = this.parentModel;
        Author author = this.author;
        // Uses the item model's textClickListener, read at tap time, rather than an adapter field;
        // when it is null the tap is ignored.
        ContentListCallbacks<Content> contentListCallbacks = storyItemViewModel.textClickListener;
        if (contentListCallbacks != null) {
            contentListCallbacks.onAuthorClick(author.getAuthorHandleId(), author.getAuthorHandle(), 10);
        }
    }
}
