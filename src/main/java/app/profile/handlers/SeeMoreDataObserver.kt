/*
 * Applies user-action results to the see-more list. On success it hides the loading row, updates
 * whether more pages may be fetched, and appends the new page through a DiffUtil diff. On loading
 * it adds the loading row once, and every other status goes to the activity's error handling.
 * SeeMorePaginationListener reads the adapter's enabled flag and requestCounter.
 */
package app.profile.handlers

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.graphql.model.UserAction
import app.notif.adapter.NotifAdapter
import com.lorredex.ui.profile.activity.UserActivitySeeMore

class SeeMoreDataObserver constructor(
    private val activity: UserActivitySeeMore
) : (Resource<List<UserAction>>) -> Unit {

    override fun invoke(resource: Resource<List<UserAction>>) {
        val seeMore = activity
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                seeMore.binding.contentLayout.visibility = View.VISIBLE

                // hide loader
                if (seeMore.adapter.showLoadingRow) {
                    // The loading row is taken to be the last adapter row, so it is removed from
                    // there.
                    val loaderPosition = seeMore.adapter.itemCount - 1
                    seeMore.adapter.showLoadingRow = false
                    seeMore.adapter.removeItemAt(loaderPosition)
                }
                // requestCounter keeps the total of items received. Paging stays enabled only
                // while that total is a multiple of the page size. With a page size of 15, totals
                // of 15 and then 30 keep it on, but a later page of 7 makes 37 and turns it off.
                seeMore.adapter.enabled = seeMore.adapter.requestCounter.addAndGet(
                    resource.data?.size ?: 0) % seeMore.adapter.pageSize == 0
                // An empty page turns paging off even when the total is still a multiple, as with
                // 30 plus 0.
                if ((resource.data?.size ?: 0) == 0) {
                    seeMore.adapter.enabled = false
                }

                if (!resource.data.isNullOrEmpty()) {

                    // Update the adapter
                    val newItems = seeMore.adapter.items + resource.data!!
                    val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                        NotifAdapter.NotifDiffCallback(
                            seeMore.adapter.items, newItems),
                        true)

                    // The diff must be computed against the old items before they are replaced.
                    // The list is replaced by the old items followed by the new page.
                    seeMore.adapter.items.clear()
                    seeMore.adapter.items.addAll(newItems)

                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(seeMore.adapter))
                }

            }
            ResourceStatus.LOADING -> {
                if (!seeMore.adapter.showLoadingRow) {
                    seeMore.adapter.showLoadingRow = true
                    seeMore.adapter.notifyItemRangeInserted(seeMore.adapter.itemCount - 1, 1)
                }
            }
            else -> {
                seeMore.handleError2(resource, null)
            }
        }
    }
}
