/*
 * Declares setters for a story row's id, its item-tap listener and its story list; each returns
 * the builder, so the calls can be chained.
 */
package app.feed.home.models;

import com.lorredex.domain.content.Content;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;

/** Chained set-up of a story row (generated with StoryHomeParentModel). */
public interface StoryHomeParentModelBuilder {
    /**
     * Combines the given numbers into the row's single Epoxy id.
     */
    StoryHomeParentModelBuilder withId(Number... ids);

    StoryHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener);

    StoryHomeParentModelBuilder setStories(List<Content> stories);
}
