/*
 * Epoxy model click handler for snippet items inside a horizontal list: it forwards the clicked
 * snippet, its view and position to StringUtils.bindContentView, together with the parent binder's
 * list callbacks and the literal "snippet##".
 */
package app.feed.home.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

public final class PoemSnippetClickCallback implements OnModelClickListener {
    public final AbstractHorizontalListBinder parentModel;
    public final Content snippet;

    public PoemSnippetClickCallback(AbstractHorizontalListBinder abstractHorizontalListBinder, Content content) {
        this.parentModel = abstractHorizontalListBinder;
        this.snippet = content;
    }

    @Override
    public final void onClick(EpoxyModel model, Object parentView, View view, int position) {
        AbstractHorizontalListBinder abstractHorizontalListBinder = this.parentModel;
        Content content = this.snippet;
        // These casts throw ClassCastException unless the clicked model is a
        // SnippetHomeItemViewModel and the parent a HighlightViewHolder, so this callback belongs
        // only on such models.
        SnippetHomeItemViewModel snippetHomeItemViewModel = (SnippetHomeItemViewModel) model;
        HighlightViewHolder highlightViewHolder = (HighlightViewHolder) parentView;
        ContentListCallbacks<Content> contentListCallbacks = abstractHorizontalListBinder.adapter;
        if (contentListCallbacks != null) {
            StringUtils.bindContentView(content, "snippet##", contentListCallbacks, view, content, position);
        }
    }
}
