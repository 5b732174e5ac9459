package app.feed.home.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;

/** An item of the home feed's scribble row: its title, author and time. */
public abstract class ScribbleItemViewModel extends HomeItemModel {
    @EpoxyAttribute
    public Content scribble;

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindItem(holder.getItemView(), scribble, R.id.card_item_title, R.id.by_author_tv, R.id.timestamp_tv, clickListener, textClickListener);
    }
}
