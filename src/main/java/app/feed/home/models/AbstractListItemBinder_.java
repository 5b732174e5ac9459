/*
 * Chainable setters for the nano card model, each guarded by Epoxy against changes after the model
 * is added, plus the checks around binding and the card's layout.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

/** The generated form of AbstractListItemBinder (a nano card): the setters its list builder calls. */
public class AbstractListItemBinder_ extends AbstractListItemBinder implements GeneratedModel<HighlightViewHolder> {
    public AbstractListItemBinder_ content(Content content) {
        // onMutation lets Epoxy reject a change to a model already added to a controller; every
        // setter here calls it first.
        onMutation();
        setContent(content);
        return this;
    }

    /** Takes the card's tap as a model click listener of any model type (PoemSnippetClickCallback). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public AbstractListItemBinder_ clickListener(OnModelClickListener<?, ?> clickListener) {
        onMutation();
        // The raw cast lets a listener typed for any model and holder be wrapped into the card's
        // plain view click listener.
        setClickListener(new WrappedEpoxyModelClickListener((OnModelClickListener) clickListener));
        return this;
    }

    public AbstractListItemBinder_ adapter(ContentListCallbacks<Content> adapter) {
        onMutation();
        setAdapter(adapter);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HighlightViewHolder object, int position) {
        // Comparing the model's hash with the one taken when it was added catches attribute
        // changes before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HighlightViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.nano_card;
    }
}
