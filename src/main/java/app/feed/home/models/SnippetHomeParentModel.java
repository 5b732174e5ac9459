/*
 * Binds the snippet row by handing HomeFeedRows.bindRow the row's list and see-more view ids, the
 * snippets, a see-more handler and a factory. The factory turns each Content into an item model
 * wired to this row's callbacks.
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
 * The home feed's row of snippets (content type 76): its items side by side, and "see more" for the full
 * list. A tap on an item hands it to adapterClickListener, tagged "snippet##" and its remote id.
 */
public abstract class SnippetHomeParentModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    /**
     * DoNotHash keeps the callbacks out of the model's hash, so a new callback object on its own
     * does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public ContentListCallbacks<Content> adapterClickListener;
    @EpoxyAttribute
    public List<Content> snippets;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        return new HighlightViewHolder(null);
    }

    @Override
    public void bind(HighlightViewHolder holder) {
        // Both lambdas read adapterClickListener when they run, not when the row is bound, so see
        // more does nothing while it is null. 76 is the content type passed to onAction.
        HomeFeedRows.bindRow(holder.getItemView(), R.id.nanotales_rv, R.id.see_more, snippets, view -> { if (adapterClickListener != null) adapterClickListener.onAction(76); }, content -> {
            SnippetHomeItemViewModel_ item = new SnippetHomeItemViewModel_();
            // The id comes from the remote id, so the same content gets the same item id each time
            // the row is bound.
            item.id(content.getRemoteId());
            item.snippet = content;
            item.clickListener = new WrappedEpoxyModelClickListener<>((OnModelClickListener<SnippetHomeItemViewModel_, Object>) (model, parentView, view, position) -> {
                // The field is read into a local once, so the null check and the call use the same
                // callbacks.
                ContentListCallbacks<Content> callbacks = adapterClickListener;
                if (callbacks != null) {
                    StringUtils.bindContentView(content, "snippet##", callbacks, view, content, position);
                }
            });
            item.textClickListener = adapterClickListener;
            return item;
        });
    }
}
