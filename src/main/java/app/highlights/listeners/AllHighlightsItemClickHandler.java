/*
 * Passes a highlight click from HighlightsController to AllHighlightsActivity.openHighlight with
 * the clicked id and shared view. Its behavior is identical to AllHighlightsItemClickListener.
 */
package app.highlights.listeners;

import android.view.View;

import com.lorredex.ui.highlights.epoxy.HighlightsController;
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity;

public final class AllHighlightsItemClickHandler implements HighlightsController.OnHighlightClickListener {

    public final AllHighlightsActivity activity;

    public AllHighlightsItemClickHandler(AllHighlightsActivity activity) {
        this.activity = activity;
    }

    /**
     * Does no work of its own: the id and view go straight to the activity, which decides how the
     * highlight is opened.
     */
    @Override
    public final void onItemClick(int id, View sharedView) {
        activity.openHighlight(id, sharedView);
    }
}
