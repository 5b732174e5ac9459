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
 * The home feed's row of stories (content type 75): its items side by side, and "see more" for the full
 * list. A tap on an item hands it to adapterClickListener, tagged "story##" and its remote id.
 */
public abstract class BaseStoryHomeParentModel extends EpoxyModelWithHolder<HighlightViewHolder> {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public ContentListCallbacks<Content> adapterClickListener;
    @EpoxyAttribute
    public List<Content> stories;

    @Override
    protected HighlightViewHolder createNewHolder(ViewParent parent) {
        return new HighlightViewHolder(null);
    }

    @Override
    public void bind(HighlightViewHolder holder) {
        HomeFeedRows.bindRow(holder.getItemView(), R.id.stories_rv, R.id.see_more, stories, new StoryClickListener(this), content -> {
            StoryItemViewModel item = new StoryItemViewModel();
            item.id(content.getRemoteId());
            item.story = content;
            item.clickListener = new WrappedEpoxyModelClickListener<>(new StorySnippetClickCallback(this, content));
            item.textClickListener = adapterClickListener;
            return item;
        });
    }
}
