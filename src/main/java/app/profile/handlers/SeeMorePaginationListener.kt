/*
 * Requests more user actions for the see-more list as it scrolls. It posts a new ActionsInput
 * built from the user id, the type id and the adapter's count of items received so far, with a
 * fixed page size of 15, but only while the adapter's enabled flag allows it.
 */
package app.profile.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import app.data.resource.ResourceStatus
import app.ui.pagination.EndlessScrollListener
import app.data.mapper.ActionsInput
import com.lorredex.ui.profile.activity.UserActivitySeeMore

class SeeMorePaginationListener constructor(
    private val more: UserActivitySeeMore,
    private val userId: Int,
    private val typeId: Int,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {

    override fun isLoading(): Boolean {
        // Unlike the other pagination listeners here, a missing result counts as not loading.
        return more.viewModel
            .userActionsLiveData.value?.content?.status == ResourceStatus.LOADING
    }

    override fun loadMore() {
        if (more.adapter.enabled) {
            more.viewModel.actionsLiveData
                .postValue(
                    ActionsInput(
                        userId,
                        typeId,
                        more.adapter.requestCounter.get(),
                        15
                    )
                )
        }
    }

}
