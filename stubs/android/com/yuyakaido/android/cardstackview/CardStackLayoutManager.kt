// Stand-in for CardStackView's CardStackLayoutManager (card-stack-view is not served): lays out
// the top card and up to visibleCount - 1 cards behind it, each a little smaller and shifted
// toward stackFrom, and tells the listener of swipes, rewinds and the card that appears.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CardStackLayoutManager @JvmOverloads constructor(
    context: Context,
    private val listener: CardStackListener = object : CardStackListener {
        override fun onCardDragging(direction: Direction?, ratio: Float) {}
        override fun onCardSwiped(direction: Direction?) {}
        override fun onCardRewound() {}
        override fun onCardCanceled() {}
        override fun onCardAppeared(view: View?, position: Int) {}
        override fun onCardDisappeared(view: View, position: Int) {}
    }
) : RecyclerView.LayoutManager() {

    /** The adapter position of the card on top. */
    var topPosition = 0
        private set
    var directions: List<Direction> = Direction.HORIZONTAL
        private set
    var swipeableMethod = SwipeableMethod.AutomaticAndManual
        private set
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var canScrollVertical = true
    private var canScrollHorizontal = true
    private var appeared = -1

    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }
    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }
    fun setSwipeableMethod(method: SwipeableMethod) { swipeableMethod = method }
    fun setStackFrom(from: StackFrom) { stackFrom = from; requestLayout() }
    fun setVisibleCount(count: Int) { require(count > 0); visibleCount = count; requestLayout() }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun canScrollHorizontally() = canScrollHorizontal
    override fun canScrollVertically() = canScrollVertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition > state.itemCount) topPosition = state.itemCount
        val last = minOf(topPosition + visibleCount, state.itemCount) - 1
        // The farthest card is added first, so the top card is drawn over the others.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            val shift = depth * SHIFT_PX
            view.scaleX = 1f - depth * SCALE_STEP
            view.scaleY = 1f - depth * SCALE_STEP
            view.translationX = when (stackFrom) { StackFrom.Left -> -shift; StackFrom.Right -> shift; else -> 0f }
            view.translationY = when (stackFrom) { StackFrom.Top -> -shift; StackFrom.Bottom -> shift; else -> 0f }
        }
        if (topPosition < state.itemCount && appeared != topPosition) {
            appeared = topPosition
            listener.onCardAppeared(topView(), topPosition)
        }
    }

    /** The view of the card on top, if it is laid out. */
    fun topView(): View? = (0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { getPosition(it) == topPosition }

    /** Takes the top card away toward [direction], showing the next one. */
    fun swipeTop(direction: Direction) {
        if (topPosition >= itemCount) return
        val view = topView()
        topPosition++
        listener.onCardSwiped(direction)
        if (view != null) listener.onCardDisappeared(view, topPosition - 1)
        requestLayout()
    }

    /** Makes [position] the top card: an earlier one is a rewind. */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount || position == topPosition) return
        val rewound = position < topPosition
        topPosition = position
        if (rewound) listener.onCardRewound()
        requestLayout()
    }

    private companion object {
        const val SHIFT_PX = 24f
        const val SCALE_STEP = 0.05f
    }
}
