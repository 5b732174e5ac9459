/*
 * Reacts to each drafts-loading result for DraftsFragment. On loading it shows a spinner only
 * after a delay. On success it fills the list or shows the empty state and records a sync flag in
 * shared preferences. On error it shows the sync error. Success and error both set the fragment's
 * hasSynced flag, which is what keeps a late spinner hidden.
 */
package app.editor.drafts.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.ui.editor.drafts.DraftsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DraftsSyncLambda(private val fragment: DraftsFragment) : (Resource<List<DraftWithKeywords>>) -> Unit {
    override fun invoke(draftCon: Resource<List<DraftWithKeywords>>) {
        when (draftCon.status) {
            ResourceStatus.LOADING -> {
                // Only show the spinner if loading takes longer than half a second
                fragment.lifecycleScope.launch {
                    // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled
                    // if the fragment is destroyed during the wait.
                    delay(500)
                    // If a success or error arrived within the 500 ms, hasSynced is already true
                    // and the spinner stays hidden.
                    if (!fragment.hasSynced) {
                        fragment.binding.draftLoading.visibility = View.VISIBLE
                    }
                }
            }
            ResourceStatus.SUCCESS -> {
                fragment.hasSynced = true
                fragment.binding.run {
                    draftLoading.visibility = View.GONE
                    pullToRefresh.isRefreshing = false
                    draftsRv.visibility = View.VISIBLE
                    errorLayout.visibility = View.GONE
                    // A null data list and an empty list both lead to showEmptyState.
                    draftCon.data?.let { drafts ->
                        if (drafts.isNotEmpty()) {
                            newDraftBtn.shrink()
                            // The drafts are copied into a new ArrayList owned by the fragment,
                            // and the adapter receives that same instance.
                            fragment.drafts = ArrayList(drafts)
                            fragment.draftsAdapter().submitList(fragment.drafts)
                        } else fragment.showEmptyState()
                    } ?: fragment.showEmptyState()
                    // The flag is written on success even when the list is empty, and apply saves
                    // it asynchronously.
                    fragment.requireContext().getSharedPreferences("shared_preferences_default", Context.MODE_PRIVATE)
                        .edit().also { i ->
                            i.putBoolean("draft_synced_with_backend", true)
                            i.apply()
                        }
                }
            }
            ResourceStatus.ERROR -> {
                fragment.hasSynced = true
                // The whole resource and the root view are passed so the error can be shown
                // against the screen.
                fragment.showSyncError(draftCon, fragment.binding.root)
            }
            else -> {}
        }
    }
}
