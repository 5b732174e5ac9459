/*
 * Binds the comment list to RecyclerView rows, matching submitted lists by commentId and then
 * comparing with equals. Each bind sets margins, avatar, HTML body, handle and timestamp. It also
 * wires reply, long-press and link clicks to helper objects that call back into this adapter's
 * public listeners. The context field is taken from the RecyclerView on attach, and it must be set
 * before any holder is created or bound. Every list change reports emptiness through
 * emptyStateListener.
 */
package app.comment.click

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.StatusCallback
import app.feedback.ui.ViewActionListener
import app.ui.binding.CommentItemBinding
import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Comment

class CommentsAdapter : ListAdapter<Comment, CommentsAdapter.CommentViewHolder>(CommentDiffCallback()) {

    @JvmField var pager: ViewActionListener<Comment>? = null
    @JvmField var clickListener : CommentItemActionListener<Comment>? = null
    var emptyStateListener : EmptyStateListener? = null
    var mentionHandler: StatusCallback? = null

    lateinit var context: Context


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Saved because onCreateViewHolder and the timestamp formatting read it; reading it before
        // attachment throws UninitializedPropertyAccessException.
        context = recyclerView.context
    }



    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = getItem(position)
        // Params are rebuilt on every bind: full width, wrapped height, and 10dp side and bottom
        // margins from the system density, e.g. 30px each at density 3.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
        params.leftMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
        params.bottomMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
        holder.itemView.layoutParams = params

        // A null or empty URL falls back to the default avatar; otherwise Glide loads the image
        // asynchronously into the row.
        if (comment.profileUrl == null || comment.profileUrl!!.length == 0) {
            holder.binding.commentProfilePic.setImageResource(R.drawable.vd_user_default)
        } else {
            Glide.with(holder.binding.root.getContext()).load(comment.profileUrl)
                .into(holder.binding.commentProfilePic)
        }
        holder.binding.commentText.setText(HtmlCompat.fromHtml(comment.comentText, 63))
        holder.binding.commentUserTitle.setText("@${comment.handleText}")

        // Listeners are replaced on every bind, so a recycled holder acts on the comment it
        // currently shows.
        holder.binding.commentReplyBtn.setOnClickListener(CommentClickListener(this, comment, position))
        holder.itemView.setOnLongClickListener(CommentLongClickListener(this, comment, position))
        holder.binding.commentUserTitle.setOnLinkClickListener(CommentLinkClickHandler(this, comment))
        // postedOn is read as epoch milliseconds; minutes are the finest unit shown, and month
        // names are abbreviated.
        holder.binding.commentsTimestamp.text = DateUtils.getRelativeDateTimeString(context, comment.postedOn, DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_MONTH).toString()

    }

    /**
     * Inflates with the saved context and no parent, so the row has no parent LayoutParams at this
     * point; onBindViewHolder assigns them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // Inflate the item layout
        val view = View.inflate(context, R.layout.comment_item_layout, null)
        // Return the view holder
        return CommentViewHolder(view)
    }


    override fun onCurrentListChanged(
        previousList: MutableList<Comment>,
        currentList: MutableList<Comment>
    ) {
        // Runs for every submitted list, including the first; listeners receive true whenever at
        // least one comment remains.
        if (currentList.isEmpty()) emptyStateListener?.onEmptyChanged(false)
        else emptyStateListener?.onEmptyChanged(true)
    }

    inner class CommentViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Created once per holder and reused across every bind of that holder.
         */
        val binding: CommentItemBinding = CommentItemBinding.bind(rootView)
    }


    class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows count as the same item by commentId alone; areContentsTheSame then uses
            // Comment's equals to decide whether the row must be rebound.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }


    interface CommentItemActionListener<V> {

        fun onItemAction(v: View?, contentUrl: String?, temp: V, position: Int)

    }

    interface EmptyStateListener {

        /**
         * Called when the current list of comments changes; receives false when it is empty.
         */
        fun onEmptyChanged(isEmpty: Boolean)

    }


}
