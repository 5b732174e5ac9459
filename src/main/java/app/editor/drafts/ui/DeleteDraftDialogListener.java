/*
 * Handles the confirm button of a delete-draft dialog. It removes the draft from the fragment's
 * in-memory list, asks the content repository to delete the stored entity, and passes the mapped
 * result to a DraftDeleteObserver. The position captured at construction is handed on to that
 * observer, so the list removal and the adapter's removal animation use the same index.
 */
package app.editor.drafts.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Transformations;

import com.lorredex.database.domain.DraftWithKeywords;
import com.lorredex.ui.editor.drafts.DraftsFragment;

import app.content.model2.DraftEntity;
import app.editor.content2.ContentViewModel2;
import app.editor.content2.ResultMapper;

public final class DeleteDraftDialogListener implements DialogInterface.OnClickListener {

    public final DraftsFragment fragment;

    public final int position;

    public final DraftWithKeywords draft;

    public DeleteDraftDialogListener(DraftsFragment draftsFragment, int i, DraftWithKeywords draftWithKeywords) {
        this.fragment = draftsFragment;
        this.position = i;
        this.draft = draftWithKeywords;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DraftsFragment draftsFragment = this.fragment;
        int i2 = this.position;
        DraftWithKeywords draftWithKeywords = this.draft;
        // A failed removal, such as a position no longer in range, is swallowed so the repository
        // delete still runs.
        try {
            draftsFragment.drafts.remove(i2);
        } catch (Exception unused) {
        }
        ContentViewModel2 contentViewModel = draftsFragment.contentViewModel.getValue();
        DraftEntity draftEntity = draftWithKeywords.getDraftEntity();
        // The observer is tied to the fragment's lifecycle, so results arriving after the fragment
        // is destroyed are not delivered.
        Transformations.map(contentViewModel.getContentRepository().deleteDraft(draftEntity), new ResultMapper<>(draftEntity)).observe(draftsFragment, new DraftDeleteObserver(draftsFragment, i2));
    }
}
