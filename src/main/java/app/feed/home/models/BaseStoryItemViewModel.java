package app.feed.home.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.HighlightViewHolder;

/** An item of the home feed's story row: its title, author and time. */
public abstract class BaseStoryItemViewModel extends HomeItemModel {
    @EpoxyAttribute
    public Content story;

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindItem(holder.getItemView(), story, R.id.story_title, R.id.by_author_tv, R.id.timestamp_tv, clickListener, textClickListener);
    }
}
