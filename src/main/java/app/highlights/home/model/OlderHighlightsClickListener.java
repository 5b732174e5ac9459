/*
 * Forwards a click on an older highlight item to the RandomAspectHighlightModel's click listener.
 * It passes that highlight's id, and the binding's root view as the shared view.
 */
package app.highlights.home.model;

import android.view.View;

import app.ui.binding.HighlightItemBinding;

public final class OlderHighlightsClickListener implements View.OnClickListener {
    public final RandomAspectHighlightModel model;

    public final HighlightItemBinding binding;

    public OlderHighlightsClickListener(RandomAspectHighlightModel model, HighlightItemBinding binding) {
        this.model = model;
        this.binding = binding;
    }

    /**
     * Reads the model's listener and highlight when the click happens, so values set on the model
     * after this object was built take effect.
     */
    @Override
    public final void onClick(View it) {
        model.clickListener.onItemClick(model.highlight.getHighLight().id, binding.getRoot());
    }
}
