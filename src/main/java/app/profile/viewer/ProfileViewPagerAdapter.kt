/*
 * Builds the profile pager's pages, each a two-column grid of count cards drawn from UserStats.
 * The outer adapter's mode sets the page count and which grid each page shows. On bind, each page
 * gets a fresh ContentTypeListAdapter showing either published counts per content type or
 * appreciation and comment totals. Each card shows a label, an illustration and a number, and
 * cards with a nonzero count get click listeners built from this outer adapter and the card's type
 * id. The number of published-type cards comes from a count of active content types taken once.
 */
package app.profile.viewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.GlobalObjectsManager
import app.content.ui.widthMinusPercent
import app.profile.model.UserStats
import app.profile.model.appreciations
import app.ui.binding.CountCardBinding
import app.ui.binding.RecyclerListBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

internal class ProfileViewPagerAdapter(
    private val stats: UserStats,
    private val context: Context,
    private val mode: Int,
    @JvmField val onPageChanged: (Int) -> Unit,
    @JvmField val onOpenPublishings: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode doubles as the page count: 0 shows no pages, 1 shows one page and 2 shows two.
     */
    override fun getItemCount() = mode

    override fun getItemViewType(position: Int) = if (mode == 1) {
        2
    } else when (position) {
        0 -> 1
        1 -> 2
        else -> TODO("Whoopsy daisy")
    }

    /**
     * Every page uses the same grid layout, so viewType is not consulted here; the content is
     * chosen in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(context).inflate(R.layout.profile_viewpager2_item, parent, false)
            .run(RecyclerListBinding::bind)
            .run { GridHolder(root, this) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a GridHolder.
        with(holder as GridHolder) {
            when (getItemViewType(position)) {
                1 -> { // Published content counts
                    // A new inner adapter is made on every bind, so a recycled page does not keep
                    // the previous page's list.
                    binding.recyclerView.adapter = ContentTypeListAdapter(stats, 1)
                }

                2 -> { // Appreciations and comments
                    binding.recyclerView.adapter = ContentTypeListAdapter(stats, 2)
                }
            }
        }
    }

    private inner class GridHolder(
        view: View,
        val binding: RecyclerListBinding
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The layout manager and fixed size are set once per holder, not per bind, so rebinding
         * only swaps the inner adapter.
         */
        init {
            with(binding.recyclerView) {
                layoutManager = GridLayoutManager(view.context, 2)
                setHasFixedSize(true)
            }
        }
    }

    private inner class DataBoxHolder(
        view: View,
        val binding: CountCardBinding
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Attaches a SecondaryIndexClickListener to the card container, carrying the outer adapter
         * and the card's content type id.
         */
        fun bindClickListener(typeId: Int) {
            binding.profileDataBoxContainer.run {
                setOnClickListener(SecondaryIndexClickListener(this@ProfileViewPagerAdapter, typeId))
            }
        }
    }

    // Shows per-content-type publishing counts (contentType 1) or appreciation and comment counts (contentType 2)
    private inner class ContentTypeListAdapter(
        private val stats: UserStats,
        private val contentType: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Set in onAttachedToRecyclerView and read by onCreateViewHolder, so the adapter must be
         * attached to a RecyclerView before any holder is created, or the lateinit access throws.
         */
        private lateinit var context: Context

        /**
         * Published mode shows one card per active content type, and appreciation mode always
         * shows two cards; any other contentType yields an empty list.
         */
        override fun getItemCount() = when (contentType) {
            1 -> activeTypeCount
            2 -> 2
            else -> 0
        }

        /**
         * Positions map to content type ids in a fixed order; for example, with three active types
         * the cards are 80, 78 and 76. Positions past 4 throw NotImplementedError.
         */
        override fun getItemViewType(position: Int) = if (contentType == 1) {
            when (position) {
                0 -> 80 // Thoughts
                1 -> 78 // Poems
                2 -> 76 // Nano tales
                3-> 81 // Imos
                4 -> 75 // Stories
                else -> TODO("I got position value ${position} but equippied to handle 3")
            }
        } else {
            when (position) {
                0 -> 3 //Appreciations
                1 -> 4 // Comments
                else -> TODO("Off the cliff")
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            context = recyclerView.context
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = requireNotNull(context)
                .run(LayoutInflater::from)
                .inflate(R.layout.profile_data_box_item_view, parent, false)
                .let(CountCardBinding::bind)

            return DataBoxHolder(binding.rootView, binding)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as DataBoxHolder
            val viewType = getItemViewType(position)

            // Uses the outer adapter's context for strings, drawables and width, not the one
            // captured on attach.
            val context = this@ProfileViewPagerAdapter.context

            // Each card takes its width from widthMinusPercent(50), and its height wraps the
            // content.
            holder.binding.rootView.layoutParams =
                FrameLayout.LayoutParams(context.widthMinusPercent(50), FrameLayout.LayoutParams.WRAP_CONTENT)

            // Stays 0 if viewType matches no branch, which leaves the card showing 0 with no click
            // listener.
            var dataNum = 0

            holder.binding.run {
                when (viewType) {
                    81 -> { // Imos
                        itemTitle.text = context.getString(R.string.you_have_written_lbl, context.getString(R.string.imo))
                        dataNum = stats.imosPublished
                        // Only cards with published items get the container click listener; a zero
                        // count leaves it unset.
                        if (dataNum > 0) {
                            holder.bindClickListener(81)
                        }
                        illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_content_type_imo))
                    }

                    76 -> { // Nano tales
                        itemTitle.text = context.getString(R.string.you_have_written_lbl,
                            context.getString(R.string.snippets))
                        dataNum = stats.nanoTalesPublished
                        if (dataNum > 0) {
                            holder.bindClickListener(76)
                        }
                        illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_content_type_nanotale))
                    }

                    78 -> { // Poems
                        itemTitle.text = context.getString(R.string.you_have_written_lbl,
                            context.getString(R.string.poems))
                        dataNum = stats.poemsPublished
                        if (dataNum > 0) {
                            holder.bindClickListener(78)
                        }
                        illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_content_type_poem))
                    }


                    75 -> { // Stories
                        itemTitle.text = context.getString(R.string.you_have_written_lbl,
                            context.getString(R.string.stories))
                        dataNum = stats.storiesPublished
                        if (dataNum > 0) {
                            holder.bindClickListener(75)
                        }
                        illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_content_type_story))
                    }

                    80 -> { // Thoughts
                        itemTitle.text = context.getString(R.string.you_have_written_lbl,
                            context.getString(R.string.scribbles))
                        dataNum = stats.thoughtsPublished
                        if (dataNum > 0) {
                            holder.bindClickListener(80)
                        }
                        illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_content_type_thought))
                    }

                    3 -> { // Appreciations
                        itemTitle.text = context.getString(R.string.appreciations_lbl)
                        // A null appreciations object counts as zero appreciations.
                        dataNum = stats.appreciations?.appreciationCount ?: 0
                        holder.binding.illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_activity_appreciation))
                    }

                    4 -> { // Comments
                        itemTitle.text = context.getString(R.string.comments_wocount_label)
                        dataNum = stats.numComments
                        holder.binding.illustrationArea.setImageDrawable(context.getDrawable(R.drawable.vd_undraw_activity_comment))
                    }
                }

                count.text = dataNum.toString()
                // Any nonzero count, including a negative one, makes the whole card clickable with
                // the viewType as its id; a zero count hides the view-all element instead.
                if (dataNum != 0) {
                    holder.binding.rootView.setOnClickListener(IndexClickListener(this@ProfileViewPagerAdapter, viewType))
                } else {
                    viewAll.visibility = View.GONE
                }
            }
        }
    }

    private companion object {
        /**
         * Counted once when the companion is first initialized, so content types must already be
         * loaded in GlobalObjectsManager, and later changes to which types are active are not
         * reflected.
         */
        private val activeTypeCount = GlobalObjectsManager.getContentTypes().values.asSequence()
		.filter {
			it.isActive
		}.toList().size
    }
}
