/*
 * Builds one row per user handle from the list passed to setData, with a loading-more row placed
 * before them when the boolean is true. Each build with a non-empty list records the last
 * payload's dateAdded in lastLoadedTimeStamp. userHandleActionsAdapterListener is lateinit and
 * must be set before any build with a non-empty list.
 */
package com.lorredex.ui.profile.adapter

import com.airbnb.epoxy.Typed2EpoxyController
import app.feed.home.models.ComponentCollector
import app.feed.home.models.LoadingMoreModel
import app.notif.adapter.FollowerActionClickListener
import app.notif.adapter.NotifActionListener
import app.profile.model.HandlePayload
import com.lorredex.domain.content.Content
import java.util.concurrent.atomic.AtomicInteger

class FollowerAndFollowingController : Typed2EpoxyController<MutableList<HandlePayload>, Boolean>() {

    private var showLoadingMore = false
    private val currentData : ArrayList<Content> = ArrayList()
    @Volatile var canGetMore = false

    /**
     * Updated only by builds with a non-empty list; a null dateAdded stores 0.
     */
    var lastLoadedTimeStamp: Long = 0L
    lateinit var userHandleActionsAdapterListener: NotifActionListener
    val numItemsLoaded = AtomicInteger(if (currentData.isNotEmpty()) currentData.size else 0)
    var pageSize : Int = 15


    /**
     * The loading row is added before the data rows, so it appears at the top of the list.
     */
    override fun buildModels(data: MutableList<HandlePayload>?, value: Boolean) {
        if (value) {
            val l: LoadingMoreModel = LoadingMoreModel()
                .id(-1L)
            add(l)
        }
        data?.let {dataList->
            if (dataList.isNotEmpty()){
                val tmpTimeStamp = dataList[data.size - 1].dateAdded ?: 0L
                lastLoadedTimeStamp = tmpTimeStamp
                dataList.forEach { handle ->
                    val componentCollector = ComponentCollector()
                        .model
                        .id(handle.userHandle?.userId ?: 0)
                        .userProfile(handle.userHandle)
                        .clickListener(
                            FollowerActionClickListener(
                                this, handle
                            )
                        )
                        .adapter(userHandleActionsAdapterListener)
                    add(componentCollector)
                }
            }
        }

    }

}
