/*
 * Relays a highlight click from HighlightsController to AllHighlightsActivity.openHighlight,
 * passing the id and shared view unchanged. It does the same work as
 * AllHighlightsItemClickHandler.
 */
package app.highlights.listeners;

import android.view.View;

import com.lorredex.ui.highlights.epoxy.HighlightsController;
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity;

public final class AllHighlightsItemClickListener implements HighlightsController.OnHighlightClickListener {

    public final AllHighlightsActivity activity;

    public AllHighlightsItemClickListener(AllHighlightsActivity activity) {
        this.activity = activity;
    }

    /**
     * The id and view are not checked here; any handling of them happens in the activity.
     */
    @Override
    public final void onItemClick(int id, View sharedView) {
        activity.openHighlight(id, sharedView);
    }
}
