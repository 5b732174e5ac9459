/*
 * Binds one content item into a curated card layout as an Epoxy model. The generated subclass
 * receives the item, its click listener, the callbacks and the display flags. bind then writes
 * them into the card's views in order: summary and title, the author credit line, transition name
 * and click listener, the publish date, then a thumbnail or a letter placeholder, and finally the
 * read dimming.
 */
package app.feed.home.models

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.content.ui.setRoundedImage
import app.ui.binding.CuratedCardItemBinding
import app.feed.home.base.ContentListCallbacks
import app.feed.home.base.EpoxyModelBase

@EpoxyModelClass(layout = R.layout.curated_card_item)
abstract class AbstractCardBinder : EpoxyModelBase<CuratedCardItemBinding>() {

    /**
     * The item shown; it must be set before bind, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit var content: Content

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var adapter: ContentListCallbacks<Content>

    // The author credit is shown for every mode except 2
    @EpoxyAttribute
    var displayMode = 0

    @EpoxyAttribute
    var dimRead = false

    override fun bind(binding: CuratedCardItemBinding) {
        // Falls back to the plain text when the summary is null or empty, since TextUtils.isEmpty
        // treats both alike.
        binding.contentSummary.text = if (TextUtils.isEmpty(content.summary)) {
            content.plainTextContent
        } else {
            content.summary
        }
        binding.cardItemTitle.text = content.title
        // A recycled card drops the credit line of the item it showed before.
        binding.byAuthorText.text = ""
        binding.byAuthorText.setOnClickListener(null)
        if (displayMode != 2) {
            // A null author leaves the credit line cleared, with no text and no click handling.
            content.author?.apply {
                binding.byAuthorText.text =
                    binding.byAuthorText.context.getString(R.string.author_credit, authorHandle)
                binding.byAuthorText.setOnClickListener(
                    PoemAuthorClickListener(
                        this@AbstractCardBinder,
                        this,
                        binding
                    )
                )
            }
        }
        // Each item gets its own transition name so a shared-element transition can match this
        // card; for example, remoteId 42 gives scribble_42.
        binding.rootView.transitionName = "scribble_" + content.remoteId
        binding.rootView.setOnClickListener(clickListener)
        // publishedOn is read as milliseconds since the epoch, and the flags give the date with an
        // abbreviated month and the year in the device locale.
        binding.timestampTv.text = DateUtils.formatDateTime(
            binding.rootView.context,
            content.publishedOn,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
        if (!content.thumbnailImageUrl.isNullOrEmpty()) {
            try {
                binding.thumbnailBinding.roundedImage.setRoundedImage(binding.rootView.context)
                binding.thumbnailBinding.roundedImage.visibility = View.VISIBLE
            } catch (ignored: Exception) {
            }
            // Visibility is set again after the try so the image view is shown even when the
            // rounding call throws.
            binding.thumbnailBinding.roundedImage.visibility = View.VISIBLE
            // Glide reports the outcome of this load to a listener that holds the binding.
            Glide.with(binding.rootView.context)
                .load(content.thumbnailImageUrl)
                .listener(CardImageLoadListener(binding))
                .into(binding.thumbnailBinding.bgImv)
        } else {
            binding.thumbnailBinding.thumnailBgPlaceholderContainer.visibility = View.VISIBLE
            // With no thumbnail, a red block carrying the title's first character stands in; for
            // example, a title Quiet Rain gives Q.
            binding.thumbnailBinding.thumnailBgPlaceholderView
                .setBackgroundColor(binding.rootView.context.getColor(R.color.muuzzer_red_a400))
            // A null title leaves the letter empty.
            // So does an empty one.
            binding.thumbnailBinding.placeholderText.text = content.title?.firstOrNull()?.toString() ?: ""
        }
        // Greying needs both the dimRead flag and a read item. The else branch restores black so a
        // recycled card does not stay grey from an earlier item.
        if (dimRead && content.isRead) {
            val greyColor = ContextCompat.getColor(binding.rootView.context, R.color.grey_2)
            binding.cardItemTitle.setTextColor(greyColor)
            binding.byAuthorText.setTextColor(greyColor)
            binding.homeCuratedItemContainer.disabled = true
        } else {
            val blackColor = ContextCompat.getColor(binding.rootView.context, R.color.black)
            binding.cardItemTitle.setTextColor(blackColor)
            binding.byAuthorText.setTextColor(blackColor)
            binding.homeCuratedItemContainer.disabled = false
        }
    }
}
