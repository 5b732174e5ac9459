package i.y.e6.e.contenttype

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.muuzzer_wq.android.apps.readers_writers.community.R
import java.util.LinkedList

/**
 * Rows alternate between a left and a right layout by position. The adapter must be attached to a
 * RecyclerView before views are created or bound, because that is where context is set.
 */
class ContentTypeAdapter
/**
 * Creates adapter instance
 *
 */
    :
    RecyclerView.Adapter<ContentTypeAdapter.ContentTypeViewHolder>() {
    /**
     * Context of the attached [RecyclerView], used to inflate views and load resources.
     */
    lateinit var context: Context

    /**
     * Listener call back after selecting a [ContentType2]
     */
    @JvmField var listener: ContentTypeListener? = null


    /**
     * For holding data being passed to this adapter
     */
    var items: List<ContentType2?>? =
        LinkedList<ContentType2>()

    /**
     * Interface for listeners
     *
     */
    interface ContentTypeListener {
        /**
         * Call back method to listen for clicks
         * after a type has been selected
         *
         * @param contentType one of the content types
         *
         */
        fun onContentTypeSelected(contentType: ContentType2?)

        /**
         * Call back for when the content is clicked for info
         *
         * @param contentType
         */
        fun onContentInfoClicked(contentType: ContentType2?)
    }

    /**
     * Get reference of the [Context] for [RecyclerView]
     *
     * @param recyclerView the recycler view this adapter is attached to
     *
     */
    override fun onAttachedToRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onAttachedToRecyclerView(recyclerView)
        // context is lateinit. Creating or binding a holder before attachment throws
        // UninitializedPropertyAccessException.
        context = recyclerView.context
    }

    /**
     * Return the number of items in this data set.
     *
     * @return the number of items
     */
    override fun getItemCount(): Int {
        // Null items and an empty list both count as zero rows.
        return if (items != null && !items?.isEmpty()!!) items!!.size else 0
    }

    /**
     * Get the view type by the item position:
     * even positions are laid out on the left, odd ones on the right.
     *
     * @param position the item position
     *
     */
    override fun getItemViewType(position: Int): Int {
        // For example, positions 0, 2 and 4 use LAYOUT_LEFT, and 1 and 3 use LAYOUT_RIGHT.
        return if (position % 2 == 0) LAYOUT_LEFT else LAYOUT_RIGHT
    }

    /**
     * Create view instance according to the type returned
     * by [getItemViewType].
     *
     * @param parent   the parent of this view,
     * which is the [RecyclerView]
     * @param viewType the type od this view
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentTypeViewHolder {
        // Only LAYOUT_LEFT and LAYOUT_RIGHT are handled; any other view type returns null.
        var holder: ContentTypeViewHolder? = null
        when (viewType) {
            LAYOUT_LEFT -> {
                // Inflating with a null root drops the layout root's own params, so
                // onBindViewHolder has to set them.
                val leftView =
                    View.inflate(
                        context,
                        R.layout.pre_editor_type_grav_left,
                        null /*layout params are set in onBindViewHolder(...) method*/
                    )
                holder =
                    ContentTypeViewHolder(leftView)
            }
            LAYOUT_RIGHT -> {
                val rightView =
                    View.inflate(
                        context,
                        R.layout.pre_editor_type_grav_right,
                        null /*layout params are set in onBindViewHolder(...) method*/
                    )
                holder =
                    ContentTypeViewHolder(rightView)
            }
        }
        return holder!!
    }

    /**
     * Bind all the data fields to the inflated ui widget.
     *
     * @param holder   the holder of the view
     * @param position the position of the item / layout to be inflated.
     *
     */
    override fun onBindViewHolder(
        holder: ContentTypeViewHolder,
        position: Int
    ) {
        // Every row fills the parent's width, wraps its content's height and gets a 20 dp top
        // margin.
        val settings = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The system display density is used rather than the context's. For example, at density
        // 2.625 the margin is 52.5, which toInt truncates to 52 px.
        val dp =
            20 * Resources.getSystem().displayMetrics.density
        val margin = dp.toInt()
        settings.topMargin = margin
        holder.itemView.layoutParams = settings
        // items and the entry at this position must be non-null here, or the !! calls throw.
        val contentType = items!![position]
        val contentTypeConstant = contentType!!.type
        // A type that matches none of the constants leaves the icon and description as they were.
        when (contentTypeConstant) {
            TYPE_STORIES -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_undraw_content_type_story
                    )
                )
                holder.description.text = context.getString(R.string.story_description)
            }
            TYPE_SCRIBBLES -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_undraw_content_type_thought
                    )
                )
                holder.description.text = context.getString(R.string.scribbles_description)
            }
            TYPE_SNIPPETS -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_undraw_content_type_nanotale
                    )
                )
                holder.description.text = context.getString(R.string.snippets_description)
            }
            TYPE_POEMS -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_undraw_content_type_poem
                    )
                )
                holder.description.text = context.getString(R.string.poems_description)
            }
            TYPE_IMO -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.vd_undraw_content_type_imo
                    )
                )
                holder.description.text = context.getString(R.string.imo_descriprtion)
            }
        }

        // contentType is smart-cast to non-null after the !! above.
        holder.heading.text = contentType.title

        // charLimit is shown as given; null shows empty text.
        holder.charLimitText.text = contentType.charLimit

        // sets click listeners
        holder.itemView.setOnClickListener(
            PopupSecondaryClickListener(this, contentType)
        )

        // The whole row and the info button get separate listeners. Both receive this adapter and
        // the bound item.
        holder.infoButton.setOnClickListener(
            PopupPrimaryClickListener(this, contentType)
        )
    }

    // Both row layouts must contain all five ids. A missing one makes findViewById return null,
    // and assigning that to these non-null properties throws.
    inner class ContentTypeViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.pre_editor_type_imv)!!
        val heading: TextView = view.findViewById(R.id.pre_editor_type_heading_tv)!!
        val infoButton: FrameLayout =
            view.findViewById(R.id.content_info_btn)!!
        val description: TextView =
            view.findViewById(R.id.content_type_description)!!
        val charLimitText: TextView =
            view.findViewById(R.id.content_type_char_limit)!!
    }

    // The TYPE_ values must match ContentType2.type. They are not contiguous, so they cannot be
    // used as indexes. The LAYOUT_ values are the view types from getItemViewType.
    companion object {
        /**
         * Constant for story content.
         */
        const val TYPE_STORIES: Int = 75

        /**
         * Constant for scribbles content.
         */
        const val TYPE_SCRIBBLES = 80

        /**
         * Constant for snippets content.
         */
        const val TYPE_SNIPPETS = 76

        /**
         * Constant for poetry content.
         */
        const val TYPE_POEMS = 78

        /**
         * Constant for imo content.
         */
        const val TYPE_IMO = 81

        // helpers
        // -----------------------------------------------------------------------------------------
        /**
         * Layout position on the left
         */
        const val LAYOUT_LEFT: Int = 0

        /**
         * Layout right position
         */
        const val LAYOUT_RIGHT: Int = 1
    }
}
