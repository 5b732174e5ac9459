/*
 * Forwards a click on a draft row to the adapter's action listener as a selection. It passes the
 * draft captured when the row was bound, together with the holder's current position.
 */
package app.editor.drafts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorredex.database.domain.DraftWithKeywords;

public final class DraftItemClickListener implements View.OnClickListener {

    public final DraftsAdapter presenter;

    public final DraftWithKeywords draft;

    public final DraftsAdapter.DraftViewHolder holder;

    public DraftItemClickListener(DraftsAdapter draftsAdapter, DraftWithKeywords draftWithKeywords, DraftsAdapter.DraftViewHolder draftViewHolder) {
        this.presenter = draftsAdapter;
        this.draft = draftWithKeywords;
        this.holder = draftViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DraftsAdapter adapter = this.presenter;
        DraftWithKeywords model = this.draft;
        RecyclerView.ViewHolder holder = this.holder;
        DraftsAdapter.OnDraftActionListener onDraftActionListener = adapter.listener;
        if (onDraftActionListener != null) {
            // getAdapterPosition is read at click time rather than stored, so the index follows
            // later insertions and removals; it is RecyclerView.NO_POSITION (-1) while the
            // holder's data awaits a layout pass.
            onDraftActionListener.onDraftSelected(model, holder.getAdapterPosition());
        }
    }
}
