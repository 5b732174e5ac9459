/*
 * Keeps the reading activity and ReadPositionTracker in step with the pager's selected page.
 */
package reader.pager

import androidx.viewpager2.widget.ViewPager2
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity
import reader.share.ConstantMinusOne
import reader.share.ReadPositionTracker

class ReaderPageChangeListener(
    private val activity: SwipeUpReadingActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // A swipe counts only when the selected index is higher than the previous one, so moving
        // from 2 to 3 counts and moving from 3 to 2 does not.
        if ( position > activity.pageCount )
            activity.pagesSwiped++
        activity.pageCount = position
        val adapter = activity.pagerAdapter
        // An empty adapter or an index past its ids gives -1 as the content id.
        activity.contentId = if (adapter.itemIds.isNotEmpty() && position <= adapter.itemIds.lastIndex) adapter.itemIds[position]
                        else -1
        ReadPositionTracker.setReadIndexPosition(position)
        // ConstantMinusOne returns -1 when positions has no element at this index, so that index
        // adds nothing; each tracked position enters indexList at most once.
        val intValue = ReadPositionTracker.positions.elementAtOrElse(position, ConstantMinusOne)
        if (intValue != -1 && ReadPositionTracker.indexList.contains(intValue).not()) {
            ReadPositionTracker.indexList.add(ReadPositionTracker.positions.elementAt(position))
        }
    }
}
