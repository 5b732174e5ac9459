/*
 * Shows word prompts as cards in a RecyclerView, with a loading row when more data is expected.
 * Items sit in an insertion-ordered set that callers fill directly; hasMore and the set size
 * together decide the row count and each row's type. View holders are inflated from the context
 * captured on attach, and content rows send taps to the listener. DiffCallback and
 * AdapterUpdateCallback can turn list differences into insert and change notifications on this
 * adapter.
 */
package app.ui.cardstack.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObnetoCardItemBinding
import app.content.ui.GlobalObjectsManager
import app.ui.obneto.model.ObneTo
import com.muuzzer_wq.android.apps.readers_writers.community.R
import java.util.concurrent.atomic.AtomicInteger

class ObneToAdapter(
    @JvmField var listener: ObneToListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes shared by getItemViewType and onCreateViewHolder, which must agree on
         * them.
         */
        const val NORMAL_TYPE = 0
        const val CONTENT_TYPE = 1
        const val NO_MORE_DATA_TYPE = 2
    }

    var context: Context? = null

    /**
     * The set keeps insertion order and removes duplicates by data-class equality, so two prompts
     * with identical fields appear only once.
     */
    @JvmField var items = LinkedHashSet<ObneTo>()
    var itemCounter = AtomicInteger(
        if (items.isEmpty()) {
            0
        } else {
            items.size
        }
    )
    /**
     * Callers set this to mark that another page is expected; getItemCount and getLoadingPosition
     * read it.
     */
    @JvmField var hasMore = false

    /**
     * When the set is empty and hasMore is true, a single loading row is counted, so the count is
     * 1. Otherwise the count is exactly the number of items, and no footer row is added.
     */
    override fun getItemCount() = if (items.size == 0 && hasMore) {
        1
    } else {
        items.size
    }

    /**
     * With 3 items, positions 0 to 2 are CONTENT_TYPE. With no items and hasMore true, the single
     * position 0 falls through to NORMAL_TYPE, the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size && items.isNotEmpty()) {
            CONTENT_TYPE
        } else if (position == getItemCount() - 1 && items.isNotEmpty()) {
            NO_MORE_DATA_TYPE
        } else {
            NORMAL_TYPE
        }
    }

    /**
     * onCreateViewHolder dereferences this context with !!, so holders can be created only after
     * the adapter has been attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    inner class NoMoreDataViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ObneToViewHolder(
        view: View, val binding: ObnetoCardItemBinding
    ) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Loading and no-more rows show static layouts, so binding them only casts the holder.
            NORMAL_TYPE -> {

                val normalViewHolder = holder as LoadingViewHolder
            }
            CONTENT_TYPE -> {

                // elementAt walks the set from the start, so the cost grows with the position.
                val obneTo: ObneTo = items.elementAt(position)
                val obneToView = (holder as ObneToViewHolder).binding
                with(obneToView) {
                    title.text = obneTo.title
                    mainContent.text = obneTo.description
                    // The comma-joined content type ids are parsed back to ints and shown as
                    // names, so "1,3" becomes the two type names joined by ", ".
                    fitsIn.text = obneTo.contentTypes.split(",").map {
                        GlobalObjectsManager.getContentType(it.toInt()).name
                    }.joinToString(", ")
                    with(holder) {
                        // The click listener is set again on every bind, so a recycled holder
                        // reports the prompt it currently shows, and a null listener ignores the
                        // tap.
                        binding.attemptButton.setOnClickListener {
                            listener?.onObneToSelected(obneTo)
                        }
                    }
                    // The counter is one-based: position 0 shows "1".
                    count.text = (position + 1).toString()
                }
            }
            NO_MORE_DATA_TYPE -> {
                val noMoreViewHolder = holder as NoMoreDataViewHolder
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL_TYPE -> {
                // Rows are inflated without a parent, so the layout's own root layout_ attributes
                // are not applied.
                val textView = View.inflate(
                    context!!, R.layout.obneto_card_item_loading, null
                )
                LoadingViewHolder(
                    textView
                )
            }
            CONTENT_TYPE -> {
                val view =
                    ObnetoCardItemBinding.bind(
                        LayoutInflater.from(context!!).inflate(
                            R.layout.obneto_card_item, null, false
                        )
                    )

                ObneToViewHolder(
                    view.root, view
                )
            }
            NO_MORE_DATA_TYPE -> {
                val contentView = View.inflate(
                    context!!, R.layout.obneto_card_item_no_more_data, null
                )
                NoMoreDataViewHolder(contentView)
            }
            else -> TODO("Unknown viewType")
        }
    }

    /** Takes the loading row at [position] away. */
    fun removeLoading(position: Int) = notifyItemRemoved(position)

    /**
     * Returns the last position when rows exist and hasMore is true, otherwise -1. With 4 items
     * and hasMore the result is 3; with no items and hasMore the single loading row gives 0.
     */
    fun getLoadingPosition(): Int {
        return if (getItemCount() != 0) {
            if (hasMore) {
                getItemCount() - 1
            } else {
                -1
            }
        } else {
            -1
        }
    }


    /** Diff callback to check for changes

     * @see DiffUtil.Callback
     */
    inner class DiffCallback(
        val oldItems: List<ObneTo>,
        val newItems: List<ObneTo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size

        /**
         * Rows are matched by title alone, so two prompts with the same title, including two null
         * titles, count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].title == newItems[newItemPosition].title
        }

        /**
         * Matched rows count as unchanged when their wpId is equal, even if other fields differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldPost = oldItems[oldItemPosition]
            val newPost = newItems[newItemPosition]
            return oldPost.wpId == newPost.wpId

        }
    }

    /**
     * forwards inserted and changed ranges to the adapter
     * @param adapter given adapter to notify
     */
    class AdapterUpdateCallback(val adapter: ObneToAdapter) : ListUpdateCallback {
        /**
         * The lowest position reported by onInserted, or -1 until the first insertion.
         */
        var firstChangedPosition = -1

        override fun onInserted(position: Int, count: Int) {
            if (firstChangedPosition == -1 || firstChangedPosition > position) {
                firstChangedPosition = position
            }
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            /**
             * ignore remove
             */
        }

        override fun onMoved(position: Int, count: Int) {
            /**
             * ignore move
             */
        }

        /**
         * Change ranges and their payload are forwarded unchanged, so partial rebinds receive the
         * same payload object.
         */
        override fun onChanged(position: Int, count: Int, obj: Any?) {
            adapter.notifyItemRangeChanged(position, count, obj)
        }
    }

}
