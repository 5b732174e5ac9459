/*
 * Feeds a RecyclerView with notification rows built from UserAction items, plus a loading row
 * type. onCreateViewHolder wraps normal rows in an ItemViewController that inflates the row and
 * exposes its binding; other types get a LoadingHolder. onBindViewHolder dispatches by view type
 * to bindNotifItem, which turns an action type into title, detail, icon and a linkified body, or
 * to bindLoadingHolder. All of them read the context field, which is set only in
 * onAttachedToRecyclerView, so the adapter must be attached before any row is created or bound.
 * NotifDiffCallback compares two item lists by action id and equality.
 */
package app.notif.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.graphql.model.UserAction
import app.content.ui.setLinkifiedText
import app.profile.model.CurrentUserHandle
import app.ui.binding.ActionItemBinding
import app.ui.binding.LoadingLottieBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.activity.ViewProfileActivity
import java.util.concurrent.atomic.AtomicInteger

class NotifAdapter(private val currentUser: CurrentUserHandle) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; the view holders and bind methods index into it directly by
     * adapter position.
     */
    var items: MutableList<UserAction> = mutableListOf()
    /**
     * Read by bindLoadingHolder; when false the loading animation stays invisible.
     */
    var showLoadingRow = false

    /**
     * Volatile so a write from one thread is seen by reads on another without locking.
     */
    @Volatile
    var enabled = true
    var requestCounter = AtomicInteger(0)
    var pageSize = 15

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            if (items.isNotEmpty()) {
                LAYOUT_TYPE_NORMAL
            } else {
                LAYOUT_TYPE_LOADING
            }
        } else {
            LAYOUT_TYPE_LOADING
        }
    }

    /**
     * Lateinit, so reading it before onAttachedToRecyclerView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class LoadingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LoadingLottieBinding.bind(view)
    }

    /**
     * Singleton function object handed to ItemViewController as its layout id source, always
     * yielding the notification row layout.
     */
    private object LayoutIdProvider : () -> Int {
        override fun invoke(): Int = R.layout.user_action_notif_layout
    }

    inner class ItemHolder(val content: ItemViewController) :
        RecyclerView.ViewHolder(content.root)

    /**
     * Inflates one notification row from the supplied providers and keeps the view binding that
     * bindNotifItem fills. The parent is passed for layout params, but attachToRoot is false, as
     * RecyclerView attaches rows itself.
     */
    inner class ItemViewController(
        private val inflaterProvider: () -> LayoutInflater,
        private val parentProvider: () -> ViewGroup,
        private val layoutIdProvider: () -> Int,
        attachToRoot: Boolean
    ) {
        val root: View =
            inflaterProvider().inflate(layoutIdProvider(), parentProvider(), attachToRoot)
        val binding = ActionItemBinding.bind(root)
        /** The adapter this row belongs to, as its click listeners read it. */
        val adapter get() = this@NotifAdapter

        /**
         * Builds an explicit Intent for ViewProfileActivity, lets its putExtras fill in the user
         * id and position, and starts it from the adapter's context with no options bundle.
         */
        fun openProfile(position: Int, userId: String) {
            val packageContext = context
            val setupIntent = { intent: Intent ->
                ViewProfileActivity.putExtras(
                    intent,
                    context,
                    userId,
                    position,
                    null
                )
            }
            val menuItem = Intent(packageContext, ViewProfileActivity::class.java)
            setupIntent.invoke(menuItem)
            packageContext.startActivity(menuItem, null)

        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Fetched before the type check, so position must be a valid index into items.
        val item = items[position]

        when (getItemViewType(position)) {
            LAYOUT_TYPE_NORMAL -> {
                bindNotifItem(holder, item, position)
            }
            LAYOUT_TYPE_LOADING -> {
                bindLoadingHolder(holder, position)
            }
        }

    }

    private fun bindNotifItem(
        holder: RecyclerView.ViewHolder,
        item: UserAction,
        position: Int
    ) {
        val content = (holder as ItemHolder).content
        val binding = content.binding

        val actionInitiator = item.actionInitiatorHandle
        val actionInitiatorName = actionInitiator.bio
        val contentName = item.contentType?.name
        val contentOwnerName = item.contentOwnerHandle.bio
        val actionTitle: String
        val actionDetail: String?
        val notifContentTxt: String
        val contentExamplar = item.text

        // Each supported type assigns actionTitle, actionDetail and notifContentTxt and sets the
        // icon; Kotlin requires every val to be assigned on every branch, which is why any other
        // type must throw.
        when (item.actionType) {
            // new comment
            56 -> {
                actionTitle = binding.root.context.getString(R.string.user_notif_commented_title)
                // The detail shows the action's text wrapped by the quoted_string format.
                actionDetail = context.getString(R.string.quoted_string, contentExamplar)
                binding.typeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_comment_24
                    )
                )
                notifContentTxt = binding.root.context.getString(
                    R.string.user_notif_commented, actionInitiatorName,
                    contentName, contentOwnerName
                )
            }
            // new appreciation
            64 -> {
                actionTitle = binding.root.context.getString(R.string.user_notif_appreciated_title)
                // Subtypes 57 to 62 each pick a label; any other subtype leaves the detail null,
                // so the detail text is cleared.
                val detailLbl = when (item.subActionType) {
                    57 -> context.getString(R.string.i_like_lbl)
                    62 -> context.getString(R.string.mermerizing_lbl)
                    61 -> context.getString(R.string.i_agree_lbl)
                    60 -> context.getString(R.string.creativity_lbl)
                    59 -> context.getString(R.string.inspirational_lbl)
                    58 -> context.getString(R.string.great_idea_lbl)
                    else -> null
                }
                actionDetail =
                    detailLbl
                // Subtype 57 has a label above but no entry here, so it falls to null and its icon
                // is cleared.
                val typeIconDrawable = when (item.subActionType) {
                    60 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_creative_filled
                    )
                    59 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_inspiration_filled
                    )
                    61 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_i_agree_filled
                    )
                    62 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_mesmerzing_filled
                    )
                    58 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_idea_filled
                    )
                    else -> null
                }
                binding.typeIcon.setImageDrawable(typeIconDrawable)
                notifContentTxt = binding.root.context.getString(
                    R.string.user_notif_appreciation, actionInitiatorName,
                    contentName, contentOwnerName
                )
            }
            else -> {
                // An unknown action type aborts binding with an exception instead of showing a
                // partly filled row.
                throw NotImplementedError()
            }
        }

        binding.title.text = actionTitle
        binding.detail.text = actionDetail
        // Relative time at minute resolution, switching to an absolute date with abbreviated month
        // once the gap reaches a day; for example five minutes back renders as a relative phrase
        // plus time, while a week back shows the date.
        binding.timestamp.text = DateUtils.getRelativeDateTimeString(
            binding.root.context,
            item.timeStamp,
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_MONTH
        )

        val userProfile = actionInitiator

        // Compares the initiator's id with the signed-in user's handle to decide whether the
        // initiator's name becomes clickable.
        val isFromCurrentUser = userProfile.userId == currentUser.handleId

        // Each pair maps a substring of the body to its click listener; a null listener leaves
        // that name as plain text, which happens for the initiator when the action came from the
        // current user.
        binding.body.setLinkifiedText(
            notifContentTxt,
            true,
            Pair(
                actionInitiatorName.trim()
                , if (isFromCurrentUser) null else DualActionClickListener(
                    content, actionInitiator, actionInitiator
                )
            ),
            Pair(contentName.toString(), OpenPostClickListener(content, item, isFromCurrentUser)),
            Pair(
                contentOwnerName.trim(),
                ActionClickListener(content, item.contentOwnerHandle)
            )
        )

    }

    private fun bindLoadingHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val binding = (holder as LoadingHolder).binding
        // the loading row takes the theme's preferred list item height
        val typedValue = TypedValue()
        val metrics = DisplayMetrics()
        // Resolves the theme attribute so the loading row matches ordinary list rows;
        // complexToDimension then converts it to pixels with the display metrics, so 64dp at
        // density 2.0 gives 128.
        context.theme.resolveAttribute(R.attr.listPreferredItemHeight, typedValue, true)
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(metrics)
        val rowHeight = TypedValue.complexToDimension(typedValue.data, metrics).toInt()
        val itemHeight = rowHeight
        // Set here because the loading view is inflated with a null parent and so has no layout
        // params of its own; width matches the list.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            itemHeight
        )

        // INVISIBLE rather than GONE keeps the row's height; the animation shows only past the
        // first position and while showLoadingRow is true.
        binding.loadingAnimation.visibility =
            if (position <= 0 || !showLoadingRow) View.INVISIBLE else View.VISIBLE

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type other than normal is treated as a loading row.
        if (viewType == LAYOUT_TYPE_NORMAL) {

            // Inflater and parent are passed as lambdas, so they are read once when the controller
            // inflates its root.
            val content = ItemViewController(
                { LayoutInflater.from(context) },
                { parent },
                LayoutIdProvider,
                attachToRoot = false
            )

            return ItemHolder(content)

        } else {

            return View.inflate(context, R.layout.loading_layout, null).let { view ->
                LoadingHolder(view)
            }

        }

    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        internal const val LAYOUT_TYPE_NORMAL = 1
        internal const val LAYOUT_TYPE_LOADING = 0
    }

    /**
     * DiffUtil callback over two snapshots of the item list, used to compute which rows were
     * moved, inserted, removed or changed.
     */
    class NotifDiffCallback(
        private val oldItems: List<UserAction>,
        private val newItems: List<UserAction>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldSnazzle = oldItems[oldItemPosition]
            val newSnazzle = newItems[newItemPosition]

            // Identity is the action id, so an action whose fields change keeps its row and gets a
            // change update instead of a remove and insert.
            return oldSnazzle.actionId == newSnazzle.actionId

        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldSnazzle = oldItems[oldItemPosition]
            val newSnazzle = newItems[newItemPosition]

            // Falls back to UserAction's equals; without value equality on that type, every
            // matched pair counts as changed.
            return oldSnazzle == newSnazzle

        }

    }

}
