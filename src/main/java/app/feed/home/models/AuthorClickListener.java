/*
 * Forwards a tap on a card's author byline to the screen's list callbacks with that author's
 * handle id and handle.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Author;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

/** A tap on the byline of an article card: the author's profile, opened from the feed (10). */
public final class AuthorClickListener implements View.OnClickListener {
    public final AbstractHorizontalItemBinder parentModel;
    public final Author author;

    public AuthorClickListener(AbstractHorizontalItemBinder parentModel, Author author) {
        this.parentModel = parentModel;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is read at each tap, not at construction; while it is null the tap is
        // dropped.
        ContentListCallbacks<Content> adapter = this.parentModel.adapter;
        if (adapter != null) {
            adapter.onAuthorClick(this.author.getAuthorHandleId(), this.author.getAuthorHandle(), 10);
        }
    }
}
