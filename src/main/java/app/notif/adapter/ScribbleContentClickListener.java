package app.notif.adapter;

import android.view.View;

import app.feed.home.adapter.ContentListCallbacks;
import app.feed.home.adapter.HighlightViewHolder;
import app.feed.home.models.ScribbleItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import i.b.a.j0;
import i.b.a.s_2;

/**
 * Click handler for scribble items; sends a click tagged "scribble##" for the bound content to the
 * controller's adapter listener.
 */
public final class ScribbleContentClickListener implements j0 {

    public final ContentTypeListController controller;
    public final Content content;

    public ScribbleContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }


    @Override
    public final void a(s_2 model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // These casts go unused but still act as checks: any other model or holder type throws
        // ClassCastException first.
        ScribbleItemViewModel scribbleItemViewModel = (ScribbleItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        // If no adapter listener is set, nothing is sent.
        if (clickListener != null) {
            String contentType = "scribble##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            StringUtils.notifyTaggedClick(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
