package app.feed.home.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;

/** An item of the home feed's poem row: its title, author and time. */
public abstract class BasePoemItemViewModel extends HomeItemModel {
    @EpoxyAttribute
    public Content poem;

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindItem(holder.getItemView(), poem, R.id.card_item_title, R.id.user_handle, R.id.timestamp_tv, clickListener, textClickListener);
    }
}
