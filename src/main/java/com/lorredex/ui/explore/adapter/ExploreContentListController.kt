/*
 * Renders a paged list of Content as itemBuffer models keyed by remoteId, with an optional
 * loading-more row. The controller passes itself as each item's action listener and forwards like
 * and share clicks to the lambdas given to its constructor. Paging continues only while the loaded
 * count is below totalContentCount.
 */
package com.lorredex.ui.explore.adapter

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import app.community.ui.ContentActionListener
import com.app.ui.community.ui.itemBuffer
import com.app.ui.feed.home.models.loadingMore
import com.lorredex.domain.content.Content

class ExploreContentListController(
    private val onLikeClickedAction: (Int) -> Unit,
    private val onShareClickedAction: (Content) -> Unit,
    private val totalContentCount: Int
) : EpoxyController(), ContentActionListener {

    private val currentData = arrayListOf<Content>()
    private var showLoadingMore = false

    private var context: Context? = null

    override fun buildModels() {
        // The loading row is added before the items, so it comes first in the model order.
        if(showLoadingMore)
            loadingMore {
                id(-1)
            }

        currentData.forEach {
            itemBuffer {
                id(it.remoteId)
                content(it)
                actionListener(this@ExploreContentListController)
            }
        }

    }

    fun addData(contentList: List<Content>) {
        contentList.forEach {
            currentData.add(it)
        }
        requestModelBuild()
    }

    fun canGetMore(): Boolean {
        // With totalContentCount 50, for example, 40 loaded items give true and 50 give false;
        // addData does not de-duplicate, so repeated items also count toward the total.
        return  getNumItemsLoaded() < totalContentCount
    }

    fun dataFinishedLoading() {
        if (!showLoadingMore) return
        showLoadingMore = false
    }

    fun dataStartedLoading() {
        if (showLoadingMore) return
        showLoadingMore = true
    }

    fun getLastItemIndex(): Int {
        return currentData.size-1
    }
    fun getNumItemsLoaded(): Int {
        return currentData.size
    }

    override fun onLikeClicked(contentId: Int) {
        onLikeClickedAction.invoke(contentId)
    }

    override fun onShareClicked(content: Content) {
        onShareClickedAction.invoke(content)
    }


}
