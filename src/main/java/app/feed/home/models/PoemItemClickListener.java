/*
 * Sends a fixed action code to the list callbacks of the horizontal list binder that owns a poem
 * item when it is tapped.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

public final class PoemItemClickListener implements View.OnClickListener {
    public final AbstractHorizontalListBinder parentModel;

    public PoemItemClickListener(AbstractHorizontalListBinder abstractHorizontalListBinder) {
        this.parentModel = abstractHorizontalListBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentListCallbacks<Content> contentListCallbacks = this.parentModel.adapter;
        // Does nothing when the binder has no callbacks at tap time.
        if (contentListCallbacks != null) {
            contentListCallbacks.onAction(76);
        }
    }
}
