/*
 * Routes a tap on one imo item to its parent model's list callbacks, carrying the item's content
 * and the tapped view and position.
 */
package app.feed.home.models;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

/** A tap on an item of the imo list: the item's content, tagged "imo##" and its remote id. */
public final class ImoClickBinder implements OnModelClickListener<ImoItemViewModel, HighlightViewHolder> {
    public final AbstractVerticalListBinder parentModel;
    public final Content imo;

    public ImoClickBinder(AbstractVerticalListBinder parentModel, Content imo) {
        this.parentModel = parentModel;
        this.imo = imo;
    }

    @Override
    public final void onClick(ImoItemViewModel model, HighlightViewHolder parentView, View view, int position) {
        // The parent's adapter is read at tap time; with none set, the tap does nothing.
        ContentListCallbacks<Content> callbacks = this.parentModel.adapter;
        if (callbacks != null) {
            // The same imo fills both content arguments of bindContentView.
            StringUtils.bindContentView(imo, "imo##", callbacks, view, imo, position);
        }
    }
}
