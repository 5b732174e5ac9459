/*
 * Epoxy click callback for a story item in a content list. The adapter click listener is taken
 * from the controller at click time and, when present, receives the content with a story type tag
 * through StringUtils.bindContentView along with the view and position; when absent the click is
 * dropped.
 */
package app.notif.adapter;

import android.view.View;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.feed.home.models.StoryItemViewModel;
import app.text.StringUtils;

import com.lorredex.domain.content.Content;
import com.lorredex.ui.profile.adapter.ContentTypeListController;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyModel;

public final class StoryContentClickListener implements OnModelClickListener {

    public final ContentTypeListController controller;
    public final Content content;

    public StoryContentClickListener(final ContentTypeListController controller, final Content content) {
        this.controller = controller;
        this.content = content;
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        ContentTypeListController controller = this.controller;
        Content content = this.content;
        // The casts throw unless the model and holder are of these types.
        StoryItemViewModel storyItemViewModel = (StoryItemViewModel) model;
        HighlightViewHolder holder1 = (HighlightViewHolder) holder;
        ContentListCallbacks<Content> clickListener = controller.getAdapterClickListener();
        if (clickListener != null) {
            String contentType = "story##";
            ContentListCallbacks<Content> adapterClickListener = clickListener;
            // The stored content is passed as both first and fifth argument.
            StringUtils.bindContentView(content, contentType, adapterClickListener, view, content, position);
        }

    }
}
