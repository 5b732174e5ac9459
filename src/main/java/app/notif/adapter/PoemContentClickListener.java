/*
 * Epoxy click callback for a poem item in a content list. At click time it fetches the
 * controller's adapter click listener and, if present, passes the content, a poem type tag, the
 * listener, the view and the position to StringUtils.bindContentView; otherwise the click has no
 * effect.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.PoemItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class PoemContentClickListener implements OnModelClickListener {

    public final ContentTypeListController controller;
    public final Content content;

    public PoemContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }


    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // A model or holder of another type makes these casts throw.
        PoemItemViewModel imoItemViewModel = (PoemItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        if (clickListener != null) {
            // Only this type name separates the tag from the other content listeners.
            String contentType = "poem##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            StringUtils.bindContentView(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
