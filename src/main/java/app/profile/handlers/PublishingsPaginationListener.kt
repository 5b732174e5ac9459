/*
 * Pages the user's publishings list. No page is requested while there is no feed event or while
 * the latest one is loading. Otherwise loadMore asks the view model for the next page, using the
 * handle, the content type, the number of items already loaded and the last loaded publication
 * from the list controller.
 */
package app.profile.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import app.data.resource.ResourceStatus
import app.ui.pagination.EndlessScrollListener
import com.lorredex.ui.profile.activity.UserPublishingsActivity
import timber.log.Timber
import com.lorredex.ui.profile.activity.lastLoadedPublised

class PublishingsPaginationListener constructor(
    private val activity: UserPublishingsActivity,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun isLoading(): Boolean {
        val event = activity.viewModel.feedContentsLiveData.value
        if (event == null) {
            return true
        } else {
            Timber.d("[isDataLoading] ==> FeedLiveData did not return null.")
            return event.content?.status == ResourceStatus.LOADING
        }
    }

    override fun loadMore() {
        if (activity.listController.canGetMore) {
            // contentType must be set before paging starts, since a null value throws here.
            activity.viewModel.loadUserFeed(
                activity.handleId,
                activity.contentType!!.typeId,
                activity.listController.numItemsLoaded.get(),
                activity.listController.lastLoadedPublised
            )
        }
    }
}
