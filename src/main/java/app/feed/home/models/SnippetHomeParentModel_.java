/*
 * Generated Epoxy model for the snippet row. Its chained setters report each change through
 * onMutation. The pre- and post-bind hooks check that the model did not change after being added
 * or during bind, and equals and hashCode decide when Epoxy rebinds the row.
 */
package app.feed.home.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.lorredex.domain.content.Content;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import java.util.List;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

/** The generated model of the home feed's row of snippets (nano tales), on the nano_tales layout. */
public class SnippetHomeParentModel_ extends SnippetHomeParentModel implements GeneratedModel<HighlightViewHolder> {
    /**
     * Set only through setOnModelBoundListener; after each bind it is called with this model, its
     * holder and the position.
     */
    private OnModelBoundListener<SnippetHomeParentModel_, HighlightViewHolder> onModelBoundListener;

    public SnippetHomeParentModel_ withId(Number... ids) {
        id(ids);
        return this;
    }

    public SnippetHomeParentModel_ setAdapterClickListener(ContentListCallbacks<Content> adapterClickListener) {
        // Each setter calls Epoxy's onMutation hook before it assigns the field.
        onMutation();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    public SnippetHomeParentModel_ setSnippets(List<Content> snippets) {
        onMutation();
        this.snippets = snippets;
        return this;
    }

    public SnippetHomeParentModel_ setOnModelBoundListener(OnModelBoundListener<SnippetHomeParentModel_, HighlightViewHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HighlightViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HighlightViewHolder holder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // This check runs after the listener, so a listener that changes the model is caught as
        // well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state that both bind hooks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnippetHomeParentModel_) || !super.equals(o)) {
            return false;
        }
        SnippetHomeParentModel_ that = (SnippetHomeParentModel_) o;
        // Only whether a listener is set counts, matching DoNotHash: two rows with different
        // callbacks that are both set compare equal on this field.
        if ((adapterClickListener == null) != (that.adapterClickListener == null)) {
            return false;
        }
        return snippets != null ? snippets.equals(that.snippets) : that.snippets == null;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds 1 or 0 for the listener, then the list's hash. For
        // example, super hash 5 with a listener and a null list gives (5*31+1)*31 = 4836.
        int result = super.hashCode() * 31 + (adapterClickListener != null ? 1 : 0);
        return result * 31 + (snippets != null ? snippets.hashCode() : 0);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.nano_tales;
    }
}
