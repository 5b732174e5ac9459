/*
 * Supplies one HighlightFragment per highlight to a ViewPager2, reading from the public items
 * list. Item ids are the hash of each highlight id, and containsItem checks the same ids, so
 * FragmentStateAdapter can keep or drop saved fragments when items change. DiffCallback treats two
 * entries as the same item when their highlight ids match, and as having the same contents only
 * when they are the same object.
 */
package app.highlights.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import highlights.domain.HighlightWithPages
import com.lorredex.ui.highlights.uielements.HighlightFragment

class HighlightPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Callers change this list directly, and the adapter sends no change notifications itself.
     */
    @JvmField val items: MutableList<HighlightWithPages> = mutableListOf()

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else 0
    }

    override fun createFragment(position: Int): Fragment {
        val highlightItem = items[position]
        return HighlightFragment.newInstance(highlightItem.highLight.id, highlightItem.highLight.highlightType)
    }

    override fun getItemId(position: Int): Long {
        return stableId(items[position])
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { stableId(it) == itemId }
    }

    /**
     * Two different highlight ids with equal hash codes would get the same item id.
     */
    private fun stableId(item: HighlightWithPages): Long = item.highLight.id.hashCode().toLong()

    class DiffCallback(
        private val oldList: List<HighlightWithPages>,
        private val newList: List<HighlightWithPages>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].highLight.id == newList[newItemPosition].highLight.id
        }


        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses reference equality, so an equal but newly built object counts as changed.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

    }
}
