/*
 * Supplies one GeneralReadingFragment per content id to a ViewPager2. The id itself serves as the
 * stable item id, so the pager can keep and restore fragments by id. getItemId and containsItem
 * both go through itemIds and must agree with each other.
 */
package reader.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import java.util.concurrent.atomic.AtomicInteger

class ReaderPagerAdapter(
    fa: FragmentActivity,
    private val contentType: Int
) : FragmentStateAdapter(fa) {
    val itemIdCounter = AtomicInteger()
    val itemIds = mutableListOf<Int>()
    override fun getItemCount() = itemIds.size

    /** Replaces the pages with [ids], in order. */
    fun addItemIds(ids: List<Int>) {
        itemIds.clear()
        itemIds.addAll(ids)
        // After this, the pager rereads the count and ids, and fragments whose ids containsItem no
        // longer reports are removed.
        notifyDataSetChanged()
    }
    /**
     * containsItem converts back with toInt, so the ids must stay within Int range.
     */
    override fun getItemId(position: Int): Long = itemIds[position].toLong()
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId.toInt())
    override fun createFragment(position: Int): Fragment = GeneralReadingFragment.newInstance(contentId = itemIds[position], contentType = contentType)
}
