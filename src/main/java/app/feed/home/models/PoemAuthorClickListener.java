/*
 * Forwards a tap on a curated card's author to the parent card binder's list callbacks, using the
 * author's handle id and the name text currently shown on the card.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Author;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.ui.binding.CuratedCardItemBinding;

public final class PoemAuthorClickListener implements View.OnClickListener {
    public final AbstractCardBinder parentModel;
    public final Author author;
    public final CuratedCardItemBinding binding;

    public PoemAuthorClickListener(AbstractCardBinder parentModel, Author author, CuratedCardItemBinding binding) {
        this.parentModel = parentModel;
        this.author = author;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AbstractCardBinder parentModel = this.parentModel;
        Author author = this.author;
        CuratedCardItemBinding binding = this.binding;
        ContentListCallbacks<Content> callbacks = parentModel.adapter;
        if (callbacks != null) {
            // The handle argument comes from the byAuthorText view's current text, not from the
            // Author object, so it reflects whatever the card displays at tap time; a null
            // callbacks object makes the tap a no-op.
            callbacks.onAuthorClick(author.getAuthorHandleId(), binding.byAuthorText.getText().toString(), 10);
        }
    }
}
