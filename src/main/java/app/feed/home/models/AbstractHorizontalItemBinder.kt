/*
 * Binds one content item into a horizontally scrolled article card as an Epoxy model. bind first
 * sizes the card, then writes the title, an optional author byline, the publish date and the click
 * listener from the attributes the generated subclass receives.
 */
package app.feed.home.models

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.content.ui.widthMinusPercent
import app.ui.binding.ArticleItemBinding
import app.feed.home.base.ContentListCallbacks
import app.feed.home.base.EpoxyModelBase

@EpoxyModelClass(layout = R.layout.article_item)
abstract class AbstractHorizontalItemBinder : EpoxyModelBase<ArticleItemBinding>() {

    @EpoxyAttribute
    lateinit var content: Content

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var adapter: ContentListCallbacks<Content>

    // The author byline is only filled in for mode 2
    @EpoxyAttribute
    var layoutMode = 0

    @EpoxyAttribute
    var compact = false

    /**
     * Epoxy saves this view's state when it is recycled and restores it on the next bind.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
    override fun bind(binding: ArticleItemBinding) {
        // The width comes from the context helper called with 60. The layout params are replaced
        // on every bind, not adjusted.
        binding.rootView.layoutParams = FrameLayout.LayoutParams(
            binding.rootView.context.widthMinusPercent(60),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 5 dp to pixels with the system density and truncates the result; for
            // example, density 2.625 gives 13 px on each side.
            rightMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
            leftMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
        }
        binding.imoTitle.text = content.title
        // A recycled card drops the byline of the item it showed before.
        binding.byAuthor.text = ""
        binding.byAuthor.setOnClickListener(null)
        if (layoutMode == 2) {
            // Here the byline is the bare handle rather than a formatted string resource, and a
            // null author leaves it empty.
            content.author?.let { author ->
                binding.byAuthor.text = author.authorHandle
                binding.byAuthor.setOnClickListener(
                    AuthorClickListener(this, author)
                )
            }
        }
        binding.timestamp.text = DateUtils.formatDateTime(
            binding.rootView.context,
            content.publishedOn,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
        binding.rootView.setOnClickListener(clickListener)
    }
}
