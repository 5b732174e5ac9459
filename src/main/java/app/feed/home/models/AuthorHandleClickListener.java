/*
 * Forwards a tap on an author's handle to the parent binder's list callbacks, with the author's
 * handle id and handle.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Author;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

public final class AuthorHandleClickListener implements View.OnClickListener {
    public final AbstractListItemBinder parentModel;
    public final Author author;

    public AuthorHandleClickListener(AbstractListItemBinder parentModel, Author author) {
        this.parentModel = parentModel;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        ContentListCallbacks<Content> adapter = this.parentModel.adapter;
        // The adapter is read at click time; when it is null the tap does nothing.
        if (adapter != null) {
            adapter.onAuthorClick(this.author.getAuthorHandleId(), this.author.getAuthorHandle(), 10);
        }
    }
}
