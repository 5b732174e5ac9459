/*
 * Reacts to the outcome of a draft deletion by showing a short slide-in snackbar (LENGTH_SHORT is
 * -1) on the drafts list and, on success, refreshing the adapter. It expects the fragment's drafts
 * list to have already lost the item, which DeleteDraftDialogListener does before it starts the
 * delete. After either outcome it checks whether the adapter is empty.
 */
package app.editor.drafts.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.editor.drafts.DraftsFragment;

import app.ui.binding.DraftsBinding2;
import app.data.resource.Resource;

import java.util.Objects;

public final class DraftDeleteObserver implements Observer {

    public final int position;

    public final DraftsFragment fragment;

    public DraftDeleteObserver(DraftsFragment draftsFragment, int i) {
        this.fragment = draftsFragment;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        DraftsFragment draftsFragment = this.fragment;
        int i = this.position;
        Resource resource = (Resource) obj;
        if (resource.isSuccess()) {
            DraftsBinding2 draftsBinding = draftsFragment.draftsBinding;
            Objects.requireNonNull(draftsBinding);
            Snackbar snackbar = Snackbar.make(draftsBinding.draftsRv, draftsFragment.getString(R.string.draft_deleted), -1);
            snackbar.setAnimationMode(0);
            snackbar.show();
            // submitList receives the already shortened list, and notifyItemRemoved animates the
            // row at the index recorded when the dialog was confirmed.
            draftsFragment.draftsAdapter().submitList(draftsFragment.drafts);
            draftsFragment.draftsAdapter().notifyItemRemoved(i);
        } else {
            DraftsBinding2 draftsBinding = draftsFragment.draftsBinding;
            Objects.requireNonNull(draftsBinding);
            Snackbar snackbar = Snackbar.make(draftsBinding.draftsRv, draftsFragment.getString(R.string.oops_something), -1);
            snackbar.setAnimationMode(0);
            snackbar.show();
        }
        // This also runs after a failure, so an adapter that is already empty still shows the
        // empty state.
        if (draftsFragment.draftsAdapter().getItemCount() == 0) {
            draftsFragment.showEmptyState();
        }
    }
}
