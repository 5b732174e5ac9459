/*
 * Epoxy click callback for a scribble item in a content list. The controller's adapter click
 * listener is read when the click happens; if it exists, the content, a scribble type tag, that
 * listener, the view and the position go to StringUtils.bindContentView, and if not nothing
 * happens.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.ScribbleItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class ScribbleContentClickListener implements OnModelClickListener {

    public final ContentTypeListController controller;
    public final Content content;

    public ScribbleContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }


    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // Attaching this listener to another model or holder type makes these casts throw.
        ScribbleItemViewModel scribbleItemViewModel = (ScribbleItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        if (clickListener != null) {
            String contentType = "scribble##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            // The same content object fills the first and fifth arguments.
            StringUtils.bindContentView(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
