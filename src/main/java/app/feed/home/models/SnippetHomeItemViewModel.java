package app.feed.home.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;

/** An item of the home feed's snippet row: its title, author and time. */
public abstract class SnippetHomeItemViewModel extends HomeItemModel {
    @EpoxyAttribute
    public Content snippet;

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindItem(holder.getItemView(), snippet, R.id.nano_title, R.id.nano_author_handle, R.id.nano_timestamp_tv, clickListener, textClickListener);
    }
}
