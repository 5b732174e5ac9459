package app.feed.home.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

/** An item of the home feed's imo row: its title, author and time. */
public abstract class ImoItemViewModel extends HomeItemModel {
    @EpoxyAttribute
    public Content imo;

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindItem(holder.getItemView(), imo, R.id.imo_title, R.id.by_author_tv, R.id.timestamp_tv, clickListener, textClickListener);
    }

    /** The setters the imo list's builder (ContentBinder) calls: the item, its tap, its author tap. */
    public ImoItemViewModel content(Content content) {
        imo = content;
        return this;
    }

    public ImoItemViewModel clickListener(OnModelClickListener<ImoItemViewModel, HighlightViewHolder> listener) {
        clickListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    public ImoItemViewModel adapter(ContentListCallbacks<Content> adapter) {
        textClickListener = adapter;
        return this;
    }
}
