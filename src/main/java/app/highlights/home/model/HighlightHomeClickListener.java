/*
 * Forwards a click on a home highlight item to the model's highlight click listener. It passes the
 * highlight's id, and the binding's root view as the shared view.
 */
package app.highlights.home.model;

import android.view.View;

import app.ui.binding.HighlightItemBinding;

public final class HighlightHomeClickListener implements View.OnClickListener {
    public final HighlightEpoxyModel model;

    public final HighlightItemBinding binding;

    public HighlightHomeClickListener(HighlightEpoxyModel model, HighlightItemBinding binding) {
        this.model = model;
        this.binding = binding;
    }

    /**
     * The model's fields are read at click time, not at construction. Listener or highlight
     * changes made to the model later are therefore used.
     */
    @Override
    public final void onClick(View it) {
        model.clickListener.onItemClick(model.highlight.getHighLight().id, binding.getRoot());
    }
}
