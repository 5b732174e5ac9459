/*
 * Forwards a click on a draft row's control to the adapter's action listener as a removal request
 * for the draft bound at construction; when no listener is set, the click does nothing.
 */
package app.editor.drafts.ui;

import android.view.View;

import com.lorredex.database.domain.DraftWithKeywords;

public final class DraftEditClickListener implements View.OnClickListener {

    public final DraftsAdapter presenter;

    public final DraftWithKeywords draft;

    public DraftEditClickListener(DraftsAdapter draftsAdapter, DraftWithKeywords draftWithKeywords) {
        this.presenter = draftsAdapter;
        this.draft = draftWithKeywords;
    }

    @Override
    public final void onClick(View view) {
        DraftsAdapter adapter = this.presenter;
        DraftWithKeywords model = this.draft;
        // The listener is read at click time, so one set after binding still receives the event.
        DraftsAdapter.OnDraftActionListener onDraftActionListener = adapter.listener;
        if (onDraftActionListener != null) {
            onDraftActionListener.onDraftRemoved(model);
        }
    }
}
