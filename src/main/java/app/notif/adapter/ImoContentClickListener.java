/*
 * Epoxy click callback for an imo item in a content list. It looks up the controller's adapter
 * click listener at click time and, when one is set, hands the content, an imo type tag, that
 * listener, the view and the position to StringUtils.bindContentView; with no listener the click
 * is ignored.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.ImoItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class ImoContentClickListener implements OnModelClickListener {

    public final ContentTypeListController controller;
    public final Content content;

    public ImoContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }


    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // The casts throw if this listener is attached to a model or holder of another type.
        ImoItemViewModel imoItemViewModel = (ImoItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        if (clickListener != null) {
            // tag marks the content type of the clicked item
            String contentType = "imo##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            // The stored content goes in as both the first and the fifth argument.
            StringUtils.bindContentView(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
