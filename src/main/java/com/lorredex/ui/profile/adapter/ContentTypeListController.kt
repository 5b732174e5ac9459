/*
 * Shows one content type as a list: buildModels turns each item in currentData into a row through
 * the render method picked by contentTypeId, and may end the list with a loading-more row. Pages
 * arrive through addData. It merges them into an ordered set that drops repeats, copies the set
 * into currentData, updates canGetMore and requests a rebuild. dataStartedLoading and
 * dataFinishedLoading only flip the flag that buildModels reads, so the loading row changes on the
 * next build.
 */
package com.lorredex.ui.profile.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.feed.home.base.ContentListCallbacks
import app.feed.home.models.ContentComponentCollector
import app.feed.home.models.LoadingMoreModel
import app.feed.home.models.PoemComponentCollector
import app.feed.home.models.ScribbleComponentCollector
import app.feed.home.models.SnippetComponentCollector
import app.feed.home.models.StoryComponentCollector
import app.notif.adapter.ImoContentClickListener
import app.notif.adapter.PoemContentClickListener
import app.notif.adapter.ScribbleContentClickListener
import app.notif.adapter.SnippetContentClickListener
import app.notif.adapter.StoryContentClickListener
import com.airbnb.epoxy.EpoxyController
import com.lorredex.domain.content.Content
import timber.log.Timber
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

class ContentTypeListController(
    val contentTypeId : Int,
    val feedMode: Int,
    val isReadGray: Boolean,
    val pageSize: Int = 15
) : EpoxyController() {

    private var context: Context? = null
    private var showLoadingMore = false
    /**
     * Holds every item ever passed to addData in first-arrival order; an item equal to one already
     * held is not added again and keeps its first position.
     */
    private val uniqueItems : LinkedHashSet<Content> = LinkedHashSet()
    /**
     * Copy of uniqueItems that buildModels walks; it is replaced wholesale on each addData.
     */
    private val currentData : LinkedList<Content> = LinkedList<Content>()
    /**
     * Volatile so a read on another thread sees the value the latest addData wrote.
     */
    @Volatile var canGetMore = false
    var adapterClickListener: ContentListCallbacks<Content>? = null
    /**
     * Grows by the full size of each list given to addData, counted before repeats are dropped by
     * uniqueItems.
     */
    val numItemsLoaded = AtomicInteger(if (currentData.isNotEmpty()) currentData.size else 0)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    /**
     * Each row's id is the item's remoteId, which Epoxy uses to match rows between builds.
     */
    override fun buildModels() {
        for (content in currentData){
            // A contentTypeId outside these five values adds no content rows, so only the loading
            // row can appear.
            when(contentTypeId){
                76 -> {
                    renderSnippets(content, isReadGray)
                }
                75 -> {
                    renderStories(content, isReadGray)
                }
                78-> {
                   renderPoems(content, isReadGray)
                }
                81 -> {
                    renderImos(content, isReadGray)
                }
                80 -> {
                    renderScribbles(content, isReadGray)
                }
            }
        }

        // Only the story list shows a loading-more row
        if (contentTypeId == 75 && showLoadingMore) {
            // A fixed id keeps the loading row's identity the same from one build to the next.
            val l: LoadingMoreModel = LoadingMoreModel()
                .id(-1L)
            add(l)
        }
    }

    /**
     * Poem and scribble rows take isReadGray and feedMode through differently named setters than
     * the other three renderers.
     */
    private fun renderPoems(
        content: Content,
        isReadGray: Boolean
    ) {
        val componentCollector = PoemComponentCollector()
            .model
            .id(content.remoteId)
            .content(content)
            .displayMode(isReadGray)
            .dimRead(feedMode)
            .clickListener(
                PoemContentClickListener(
                    this, content
                )
            )
        add(componentCollector)
    }

    private fun renderImos(
        content: Content,
        isReadGray: Boolean
    ) {
        val componentCollector = ContentComponentCollector()
            .model
            .id(content.remoteId)
            .content(content)
            .compact(isReadGray)
            .layoutMode(feedMode)
            .clickListener(
                ImoContentClickListener(
                    this, content
                )
            )
        add(componentCollector)
    }

    private fun renderStories(
        content: Content,
        isReadGray: Boolean
    ) {
        val componentCollector = StoryComponentCollector()
            .model
            .id(content.remoteId)
            .content(content)
            .compact(isReadGray)
            .layoutMode(feedMode)
            .clickListener(
                StoryContentClickListener(
                    this, content
                )
            )
        add(componentCollector)
    }

    private fun renderSnippets(
        content: Content,
        isReadGray: Boolean
    ) {
        val componentCollector = SnippetComponentCollector()
            .model
            .id(content.remoteId)
            .content(content)
            .compact(isReadGray)
            .layoutMode(feedMode)
            .clickListener(
                SnippetContentClickListener(
                    this, content
                )
            )
        add(componentCollector)
    }

    private fun renderScribbles(
        content: Content,
        isReadGray: Boolean
    ) {
        val componentCollector = ScribbleComponentCollector()
            .model
            .id(content.remoteId)
            .content(content)
            .dimRead(isReadGray)
            .displayMode(feedMode)
            .clickListener(
                ScribbleContentClickListener(
                    this, content
                )
            )
        add(componentCollector)
    }

    /**
     * Returns publishedOn of the newest-added item, or the current time when nothing has loaded
     * yet.
     */
    fun getLastLoadedPublised() : Long {
       return if (currentData.isEmpty()) {
           System.currentTimeMillis()
        } else {
            val content = currentData[currentData.lastIndex]
            content.publishedOn
        }
    }

/**
 * A repeat call does nothing, and neither call requests a build.
 */
fun dataFinishedLoading() {
    if (!showLoadingMore) {
        return
    }
    showLoadingMore = false
}
    fun dataStartedLoading() {
        if (showLoadingMore) {
            return
        }
        showLoadingMore = true
    }

    /**
     * canGetMore is true when the running total divides evenly by pageSize. With pageSize 15, a
     * first page of 15 gives 15 rem 15 = 0, so it is true. A second page of 7 gives 22 rem 15 = 7,
     * so it is false. An empty first list leaves 0, and 0 rem 15 is 0, so it is true. A pageSize
     * of 0 makes rem throw.
     */
    fun addData(list: List<Content>) {
        Timber.d("[SeeMoreUnreadFragment] ==> [Add Data] ==> [Size : ${list.size}]")
        val added: Int = numItemsLoaded.addAndGet(list.size)
        val tmp = added.rem(pageSize)
        Timber.d("[SeeMoreUnreadFragment] ==> [numItemsLoaded] ==> $numItemsLoaded")
        Timber.d("[SeeMoreUnreadFragment] ==> [addData] ==> [numItemsLoaded.addAndGet(list.size).rem(pageSize)] => $tmp")
        // A full page means more items may follow
        canGetMore = tmp == 0
        uniqueItems.addAll(list)
        // Clearing first keeps currentData in the set's order, with no repeats from earlier
        // copies.
        currentData.clear()
        currentData.addAll(uniqueItems.toList())
        // Schedules buildModels so the new rows and the loading flag show.
        requestModelBuild()
    }
}
