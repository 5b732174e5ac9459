/*
 * Keeps a growing list of Collection2 items and renders each one as an itemCollector model through
 * Epoxy, followed by a loading-more row when that flag is on. Callers add pages with addData and
 * switch the loading row with dataStartedLoading and dataFinishedLoading. collectionClickLister is
 * lateinit, so it must be set before the first model build.
 */
package com.lorredex.ui.explore.adapter

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import app.community.callback.CollectionCallback
import app.community.ui.Collection2
import com.app.ui.community.ui.itemCollector
import com.app.ui.feed.home.models.loadingMore

class ExploreCollectionControler : EpoxyController() {
    private val currentData = arrayListOf<Collection2>()
    private var showLoadingMore = false

    private var context: Context? = null

    lateinit var collectionClickLister: CollectionCallback

    var currentlyLoadedGenre: Int = 0

    override fun buildModels() {
        currentData.forEach {
            itemCollector {
                id(0)
                listener(collectionClickLister)
                collection(it)
            }
        }
        if (showLoadingMore) {
            loadingMore {
                id(-1)
            }
        }
    }

    fun addData(collectionList: List<Collection2>) {
        collectionList.forEach {
            currentData.add(it)
        }
        requestModelBuild()
    }

    fun resetData() {
        currentData.clear()
    }

    /**
     * True whenever at least one item is loaded; an empty list, including right after resetData,
     * gives false.
     */
    fun canGetMore(): Boolean {
        return currentData.isNotEmpty()
    }


    fun dataFinishedLoading() {
        if (!showLoadingMore) return
        showLoadingMore = false
    }

    /**
     * This only flips the flag, so the loading row appears at the next model build, such as the
     * one addData requests.
     */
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
}
