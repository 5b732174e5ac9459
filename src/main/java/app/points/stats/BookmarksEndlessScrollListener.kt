/*
 * Drives paging of a user's bookmarked publications in a RecyclerView. The loading state is read
 * from the fragment's view model feed LiveData. Further pages are requested through the same view
 * model, using the fragment's controller for the count already loaded and the page size.
 */
package app.points.stats

import androidx.recyclerview.widget.LinearLayoutManager
import app.data.resource.ResourceStatus
import timber.log.Timber
import app.ui.pagination.EndlessScrollListener
import com.lorredex.ui.profile.fragments.UserBookmarksFragment

internal class BookmarksEndlessScrollListener(
        private val fragment: UserBookmarksFragment,
        layoutManager: LinearLayoutManager
) : EndlessScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
            val event = fragment.viewModel.feedContentsLiveData.value
            // Before the first value is posted, this reports loading, so a page request is not yet
            // treated as possible.
            if (event == null) {
                // Nothing has been posted yet, so report loading
                return true
            }
            Timber.d("[isDataLoading] ==> FeedLiveData did not return null.")
            // A posted event with null content yields false, as does any status other than
            // LOADING.
            return event.content?.status == ResourceStatus.LOADING
        }

    public override fun loadMore() {
        // Load more only if more items can be fetched
        if (fragment.controller!!.canGetMore) {
            with(fragment) {
                // The loaded count goes in ahead of the page size: after two pages of 20 this
                // passes 40, then 20.
                viewModel.loadUserPublications(
                        handleId,
                        controller!!.numItemsLoaded.get(),
                        controller!!.pageSize,
                        contentTypeId
                )
            }
        }
    }
}
