/*
 * Holds reading state shared across the whole process: the tracked positions, the positions
 * already recorded, and the last selected page index.
 */
package reader.share

import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

object ReadPositionTracker {
    /**
     * Tracked positions, looked up by the current page index.
     */
    @JvmField
    @Volatile var positions = linkedSetOf<Int>()
    /**
     * ReaderPageChangeListener fills this in the order pages are first selected.
     */
    var indexList = mutableListOf<Int>()

    @Volatile private var readIndex = AtomicInteger(0)

    @JvmStatic
    fun getLastReadPosition(): Int {
        Timber.d("[getLastReadPosition] ==> ${readIndex.get()}")
        return readIndex.get()
    }

    fun getReadPositionCount() = positions.size

    @JvmStatic
    fun setReadIndexPosition(pos: Int) {
        Timber.d("[setReadIndexPosition] ==> $pos")
        readIndex.set(pos)
    }
}
