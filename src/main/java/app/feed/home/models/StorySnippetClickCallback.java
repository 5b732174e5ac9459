/*
 * Epoxy model click handler for story items inside the story section: it hands the story, the
 * clicked view and its position to StringUtils.bindContentView, with the section's adapter click
 * listener and the literal "story##".
 */
package app.feed.home.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;
import app.text.StringUtils;

public final class
StorySnippetClickCallback implements OnModelClickListener {

    public final BaseStoryHomeParentModel parentModel;
    public final Content story;

    public StorySnippetClickCallback(BaseStoryHomeParentModel parentModel, Content story) {
        this.parentModel = parentModel;
        this.story = story;
    }

    @Override
    public final void onClick(EpoxyModel model, Object parentView, View view, int position) {
        BaseStoryHomeParentModel storyHomeParentModel = this.parentModel;
        Content story = this.story;
        // These casts throw ClassCastException unless the model is a StoryItemViewModel and the
        // parent a HighlightViewHolder; a null adapter listener makes the click a no-op.
        StoryItemViewModel storyItemViewModel = (StoryItemViewModel) model;
        HighlightViewHolder highlightViewHolder = (HighlightViewHolder) parentView;
        ContentListCallbacks<Content> callbacks = storyHomeParentModel.adapterClickListener;
        if (callbacks != null) {
            StringUtils.bindContentView(story, "story##", callbacks, view, story, position);
        }
    }
}
