/*
 * Epoxy click callback for a snippet item in a content list. On each click it asks the controller
 * for its adapter click listener and, when that is set, calls StringUtils.bindContentView with the
 * content, a snippet type tag, the listener, the view and the position; an unset listener leaves
 * the click unhandled.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.SnippetHomeItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class SnippetContentClickListener implements OnModelClickListener {

    public final ContentTypeListController controller;
    public final Content content;

    public SnippetContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }


    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // These casts fail with an exception for any other model or holder type.
        SnippetHomeItemViewModel snippetItemViewModel = (SnippetHomeItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        if (clickListener != null) {
            String contentType = "snippet##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            // Content appears twice in the call, first and fifth.
            StringUtils.bindContentView(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
