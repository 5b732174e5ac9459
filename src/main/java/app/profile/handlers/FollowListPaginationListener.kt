/*
 * Drives paging of the follow list. The scroll listener checks whether a load is in flight and,
 * when none is, requests the next page from the activity starting at the last loaded timestamp.
 */
package app.profile.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import app.data.resource.ResourceStatus
import app.ui.pagination.EndlessScrollListener
import com.lorredex.ui.profile.activity.FollowListActivity

class FollowListPaginationListener constructor(
    private val activity: FollowListActivity,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun isLoading(): Boolean {
        // no event yet counts as loading
        val event = activity.viewModel.followListResult.value ?: return true
        return event.content?.status == ResourceStatus.LOADING
    }

    override fun loadMore() {
        // Stops asking once the controller reports there is nothing more to fetch.
        if (activity.followController.canGetMore) {
            activity.requestFollowList(activity.followController.lastLoadedTimeStamp)
        }
    }
}
