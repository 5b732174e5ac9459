/*
 * Passes the holder's whole content object, not just its id, to the action listener's
 * onShareClicked. A click is ignored while no listener is set.
 */
package app.community.ui;

import android.view.View;

/**
 * Click listener for the share button.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ContentViewHolder model;
    public ShareClickListener(ContentViewHolder model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        if(model.actionListener != null) {
            model.actionListener.onShareClicked(model.content);
        }
    }
}
