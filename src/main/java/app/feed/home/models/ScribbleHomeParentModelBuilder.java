/*
 * Fluent setter contract for ScribbleHomeParentModel: each method sets one piece of the model and
 * returns the builder so calls can be chained.
 */
package app.feed.home.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.lorredex.domain.content.Content;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

public interface ScribbleHomeParentModelBuilder {
    /**
     * Takes numbers that together form the model's id.
     */
    ScribbleHomeParentModelBuilder withId(Number... ids);

    ScribbleHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener);

    ScribbleHomeParentModelBuilder setOnModelBoundListener(OnModelBoundListener<ScribbleHomeParentModel, HighlightViewHolder> onModelBoundListener);

    ScribbleHomeParentModelBuilder setScribbles(List<Content> scribbles);

}
