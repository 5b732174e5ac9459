/*
 * Binds the home feed's scribble row: its see-more button and an inner list holding one
 * ScribbleItemViewModel_ per content, each tapped through to the row's callbacks.
 */
package app.feed.home.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

/**
 * The home feed's row of scribbles (content type 80): its items side by side, and "see more" for the full
 * list. A tap on an item hands it to adapterClickListener, tagged "scribble##" and its remote id.
 */
public abstract class BaseScribbleHomeParentModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    /**
     * Excluded from the hash; swapping in other callbacks does not by itself count as a model
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public ContentListCallbacks<Content> adapterClickListener;
    /**
     * Part of the hash, so a new scribble list rebinds the row; a null list leaves it without
     * items.
     */
    @EpoxyAttribute
    public List<Content> scribbles;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        // Built with no binding class, so the holder keeps only the item view and views are found
        // by id.
        return new HighlightViewHolder(null);
    }

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindRow(holder.getItemView(), R.id.thoughts_rv, R.id.see_more, scribbles, view -> { if (adapterClickListener != null) adapterClickListener.onAction(80); }, content -> {
            ScribbleItemViewModel_ item = new ScribbleItemViewModel_();
            // Each item's Epoxy id is its remote id, which keeps item identity stable when the
            // list is rebuilt.
            item.id(content.getRemoteId());
            item.scribble = content;
            item.clickListener = new WrappedEpoxyModelClickListener<>((OnModelClickListener<ScribbleItemViewModel_, Object>) (model, parentView, view, position) -> {
                ContentListCallbacks<Content> callbacks = adapterClickListener;
                if (callbacks != null) {
                    StringUtils.bindContentView(content, "scribble##", callbacks, view, content, position);
                }
            });
            item.textClickListener = adapterClickListener;
            return item;
        });
    }
}
