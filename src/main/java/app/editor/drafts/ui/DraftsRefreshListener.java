/*
 * Starts a drafts sync when the user pulls to refresh. It passes the stored flag for whether
 * drafts were already synced with the backend, reading that flag fresh on each pull with false as
 * the default.
 */
package app.editor.drafts.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorredex.ui.editor.drafts.DraftsFragment;

public final class DraftsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DraftsFragment fragment;

    public DraftsRefreshListener(DraftsFragment draftsFragment) {
        this.fragment = draftsFragment;
    }

    @Override
    public final void onRefresh() {
        DraftsFragment draftsFragment = this.fragment;
        draftsFragment.draftsViewModel().syncDrafts(draftsFragment.requireContext().getSharedPreferences("shared_preferences_default", 0).getBoolean("draft_synced_with_backend", false));
    }

}
