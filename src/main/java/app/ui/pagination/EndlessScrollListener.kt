package app.ui.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Asks subclasses for the next page when a downward scroll comes near the end of a linear list.
 * Each scroll event is dropped while the list is moving up or isLoading() is true. Otherwise the
 * gap between the item count and the number of attached children is compared with the first
 * visible position plus the threshold. The load is posted to run after the callback returns.
 */
abstract class EndlessScrollListener(
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * How many items past the first visible one may remain before a load starts; a larger value
     * starts loading earlier.
     */
    var visibleThreshold = 5

    /**
     * A single Runnable is reused for every post. Posting moves loadMore out of the scroll
     * callback, where adapter changes are not allowed.
     */
    val loadMoreRunnable = Runnable { loadMore() }

    abstract fun loadMore()
    abstract fun isLoading(): Boolean

    override fun onScrolled(parentView: RecyclerView, dx: Int, dy: Int) {
        // Only upward scrolling is ignored, so a zero dy from a layout pass still runs the check.
        // Repeated posts are stopped only when isLoading() turns true once a load starts.
        if (dy < 0 || isLoading()) {
            return
        }

        // childCount counts attached child views, which includes partly visible rows.
        val visibleItemCount = parentView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val logger = Timber.asTree()
        logger.d("[onScrolled] => [visibleItemCount : ${visibleItemCount}] ==> [totalItemCount : $totalItemCount] ==> [firstVisibleItem : ${firstVisibleItem}]")

        // load the next page once the remaining items fall within the threshold
        val loadNextThreshHoldPos = totalItemCount - visibleItemCount
        val thresholdFrdBackPos = firstVisibleItem + visibleThreshold
        // With 50 items, 10 children and threshold 5, first visible 36 gives 40 <= 41 and a load
        // is posted, while first visible 30 gives 40 <= 35 and no load.
        if (loadNextThreshHoldPos <= thresholdFrdBackPos) {
            logger.d("[totalItemCount - visibleItemCount: ${loadNextThreshHoldPos}] <= [firstVisibleItem + visibleThreshHold : ${thresholdFrdBackPos}]")
            parentView.post(loadMoreRunnable)
        }
    }
}
