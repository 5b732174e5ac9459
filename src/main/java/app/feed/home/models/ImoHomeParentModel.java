/*
 * Binds the home feed's imo row: see-more sends the imo content type, and each content becomes an
 * ImoItemViewModel_ in an inner list, tapped through to the row's callbacks.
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
 * The home feed's row of imos (content type 81): its items side by side, and "see more" for the full
 * list. A tap on an item hands it to adapterClickListener, tagged "imo##" and its remote id.
 */
public abstract class ImoHomeParentModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    /**
     * Not hashed, so Epoxy ignores it when deciding whether the row changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public ContentListCallbacks<Content> adapterClickListener;
    /**
     * Hashed; a null list binds an empty row.
     */
    @EpoxyAttribute
    public List<Content> imos;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        return new HighlightViewHolder(null);
    }

    @Override
    public void bind(HighlightViewHolder holder) {
        // The see-more lambda also checks for null callbacks at click time.
        HomeFeedRows.bindRow(holder.getItemView(), R.id.imo_rv, R.id.see_more, imos, view -> { if (adapterClickListener != null) adapterClickListener.onAction(81); }, content -> {
            ImoItemViewModel_ item = new ImoItemViewModel_();
            // The remote id is the Epoxy model id used for diffing the inner list.
            item.id(content.getRemoteId());
            item.imo = content;
            item.clickListener = new WrappedEpoxyModelClickListener<>((OnModelClickListener<ImoItemViewModel_, Object>) (model, parentView, view, position) -> {
                // Looked up on each tap; when null, the tap is dropped.
                ContentListCallbacks<Content> callbacks = adapterClickListener;
                if (callbacks != null) {
                    StringUtils.bindContentView(content, "imo##", callbacks, view, content, position);
                }
            });
            // The same callbacks handle taps on the item's author.
            item.textClickListener = adapterClickListener;
            return item;
        });
    }
}
