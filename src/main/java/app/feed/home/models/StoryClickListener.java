/*
 * Sends a fixed action code to the story section's adapter click listener when the view is tapped.
 */
package app.feed.home.models;

import android.view.View;

import com.lorredex.domain.content.Content;

import app.feed.home.base.ContentListCallbacks;

public final class StoryClickListener implements View.OnClickListener {

    public final BaseStoryHomeParentModel parentModel;

    public StoryClickListener(BaseStoryHomeParentModel storyHomeParentModel) {
        this.parentModel = storyHomeParentModel;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up on each click, so a null value makes the tap do nothing.
        ContentListCallbacks<Content> callbacks = parentModel.adapterClickListener;
        if (callbacks != null) {
            callbacks.onAction(75);
        }
    }
}
