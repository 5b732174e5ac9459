/*
 * Binds one content item into a compact card with a background image as an Epoxy model. bind
 * writes the title, author handle, background image, date and click listener from the attributes
 * the generated subclass receives. In mode 0 it also sets the card's width itself.
 */
package app.feed.home.models

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.content.ui.widthMinusPercent
import app.ui.binding.NanoCardBinding
import app.feed.home.base.ContentListCallbacks
import app.feed.home.base.EpoxyModelBase

@EpoxyModelClass(layout = R.layout.nano_card)
abstract class AbstractListItemBinder : EpoxyModelBase<NanoCardBinding>() {

    @EpoxyAttribute
    lateinit var content: Content

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var adapter: ContentListCallbacks<Content>

    // 0 sizes the card to a share of the screen width; 2 hides the author handle
    @EpoxyAttribute
    var layoutMode = 0

    @EpoxyAttribute
    var compact = false

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(binding: NanoCardBinding) {
        val context = binding.rootView.context
        // Other modes leave the view's current layout params untouched, including params set by an
        // earlier mode-0 bind of the same recycled view.
        if (layoutMode == 0) {
            binding.rootView.layoutParams = RecyclerView.LayoutParams(binding.rootView.context.widthMinusPercent(60), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.titleText.text = content.title
        // A recycled card drops the handle of the item it showed before.
        binding.authorHandle.text = null
        binding.authorHandle.setOnClickListener(null)
        // Mode 2 does not change visibility here. The handle stays empty because its text and
        // listener were cleared above.
        if (layoutMode != 2) {
            binding.authorHandle.visibility = View.VISIBLE
            // A null author leaves the handle visible but empty.
            content.author?.let { author ->
                binding.authorHandle.text = author.authorHandle
                binding.authorHandle.setOnClickListener(
                    AuthorHandleClickListener(this, author)
                )
            }
        }
        if (!content.thumbnailImageUrl.isNullOrEmpty()) {
            Glide.with(binding.rootView.context)
                .load(content.thumbnailImageUrl)
                .into(binding.snippetBackground)
        } else {
            // Clearing cancels any pending load and removes the previous item's image from a
            // recycled view.
            Glide.with(binding.rootView.context).clear(binding.snippetBackground)
        }
        // This uses the same date format as the other cards: abbreviated month, day and year,
        // built from publishedOn in milliseconds.
        binding.timestampText.text = DateUtils.formatDateTime(
            binding.rootView.context,
            content.publishedOn,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
        binding.rootView.setOnClickListener(clickListener)
    }
}
