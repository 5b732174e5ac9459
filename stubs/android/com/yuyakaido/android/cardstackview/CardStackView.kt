// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): a RecyclerView
// whose CardStackLayoutManager stacks the cards; the top card is swiped away by a horizontal or
// vertical drag (ItemTouchHelper) or by swipe(), and scrolling to an earlier position rewinds.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, holder: ViewHolder): Int {
            val manager = layoutManager as? CardStackLayoutManager ?: return 0
            if (!manager.swipeableMethod.canSwipeManually() || holder.bindingAdapterPosition != manager.topPosition) return 0
            var flags = 0
            for (d in manager.directions) flags = flags or when (d) {
                Direction.Left -> ItemTouchHelper.LEFT
                Direction.Right -> ItemTouchHelper.RIGHT
                Direction.Top -> ItemTouchHelper.UP
                Direction.Bottom -> ItemTouchHelper.DOWN
            }
            return makeMovementFlags(0, flags)
        }

        override fun onMove(recyclerView: RecyclerView, holder: ViewHolder, target: ViewHolder) = false

        override fun onSwiped(holder: ViewHolder, direction: Int) {
            (layoutManager as? CardStackLayoutManager)?.swipeTop(when (direction) {
                ItemTouchHelper.LEFT, ItemTouchHelper.START -> Direction.Left
                ItemTouchHelper.UP -> Direction.Top
                ItemTouchHelper.DOWN -> Direction.Bottom
                else -> Direction.Right
            })
        }
    })

    init {
        touchHelper.attachToRecyclerView(this)
    }

    /** Swipes the top card away in the first allowed direction, as the library's automatic swipe does. */
    fun swipe() {
        val manager = layoutManager as? CardStackLayoutManager ?: return
        if (manager.swipeableMethod.canSwipeAutomatically()) manager.swipeTop(manager.directions.firstOrNull() ?: Direction.Right)
    }

    /** Brings the card before the top one back. */
    fun rewind() {
        val manager = layoutManager as? CardStackLayoutManager ?: return
        if (manager.topPosition > 0) manager.scrollToPosition(manager.topPosition - 1)
    }

    override fun scrollToPosition(position: Int) {
        (layoutManager as? CardStackLayoutManager)?.scrollToPosition(position) ?: super.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) = scrollToPosition(position)
}
