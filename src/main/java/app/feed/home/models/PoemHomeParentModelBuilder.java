/*
 * Every setter returns the builder itself, so a poem row's id, click callbacks, bound listener and
 * poem list can be set in one chained expression.
 */
package app.feed.home.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.lorredex.domain.content.Content;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

/** Chained set-up of a poem row (generated with PoemHomeParentModel). */
public interface PoemHomeParentModelBuilder {
    PoemHomeParentModelBuilder withId(Number... ids);

    PoemHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener);

    /**
     * The listener is typed to the poem row model and its HighlightViewHolder.
     */
    PoemHomeParentModelBuilder setOnModelBoundListener(OnModelBoundListener<PoemHomeParentModel, HighlightViewHolder> onModelBoundListener);

    PoemHomeParentModelBuilder setPoems(List<Content> poems);
}
