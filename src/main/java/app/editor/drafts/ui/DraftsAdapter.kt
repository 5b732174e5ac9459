/*
 * Shows drafts as cards in a RecyclerView and diffs each submitted list by draft id, then by body
 * and title. Binding fills a card from the draft entity and attaches click listeners that receive
 * this adapter and the draft. The inflation context is taken on attach, and the action listener is
 * public state set by the owner.
 */
package app.editor.drafts.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.parseHtmlBody
import app.ui.binding.DraftCardBinding
import app.content.ui.GlobalObjectsManager
import app.util.CoroutineUtils
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.database.domain.DraftWithKeywords

class DraftsAdapter : ListAdapter<DraftWithKeywords, RecyclerView.ViewHolder>(DraftDiffCallback()) {

    /**
     * Null until the adapter is attached to a RecyclerView, and it is used to inflate rows.
     */
    var context: Context? = null
    @JvmField var listener: OnDraftActionListener? = null

    interface OnDraftActionListener {
        fun onDraftSelected(draft: DraftWithKeywords, position: Int)
        fun onDraftRemoved(draft: DraftWithKeywords)
    }

    /**
     * This runs before any view holder is created, so onCreateViewHolder sees a non-null context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null root the inflated view has no layout params, which is why onBindViewHolder
        // sets them.
        val view = View.inflate(context, R.layout.drafts_item_layout_hor, null)
        return DraftViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val keywords = getItem(position)
        with(holder as DraftViewHolder) {
            // Rows fill the parent's width and wrap their content's height.
            itemView.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Listeners are replaced on every bind, so a recycled holder never keeps the previous
            // draft.
            binding.deleteDraftBtn.setOnClickListener(
                DraftItemClickListener(this@DraftsAdapter, keywords, holder)
            )
            binding.root.setOnClickListener(
                DraftEditClickListener(this@DraftsAdapter, keywords)
            )
            with(keywords.draftEntity) {
                binding.draftContnet.text = parseHtmlBody(this?.mainContent)
                binding.cardItemTitle.text = this?.title
                // With a null entity the text becomes null; contentTypeTv below falls back to an
                // empty string instead.
                binding.lastEditedTv.text = this?.run { CoroutineUtils.formatDate(lastModified, binding.root.context) }
                // The type name is looked up by contentTypeId on each bind.
                binding.contentTypeTv.text = keywords.draftEntity?.run { GlobalObjectsManager.getContentType(contentTypeId).name } ?: ""
            }
        }
    }

    inner class DraftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DraftCardBinding.bind(view)
    }

    class DraftDiffCallback : DiffUtil.ItemCallback<DraftWithKeywords>() {
        /**
         * Only body and title are compared, so a change to lastModified or contentTypeId alone
         * does not rebind the card.
         */
        override fun areContentsTheSame(oldItem: DraftWithKeywords, newItem: DraftWithKeywords): Boolean {
            return newItem.draftEntity?.mainContent == oldItem.draftEntity?.mainContent &&
                    newItem.draftEntity?.title == oldItem.draftEntity?.title
        }

        /**
         * Two drafts with null entities count as the same item, since null equals null.
         */
        override fun areItemsTheSame(oldItem: DraftWithKeywords, newItem: DraftWithKeywords): Boolean {
            return newItem.draftEntity?.draftId == oldItem.draftEntity?.draftId
        }
    }
}
