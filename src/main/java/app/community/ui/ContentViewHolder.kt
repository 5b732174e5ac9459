/*
 * Epoxy model that binds one content item: it fills in the text and author, sets the like
 * switcher's state, and attaches like and share click handlers that receive this model.
 */
package app.community.ui

import app.feed.home.base.EpoxyModelBase
import app.ui.binding.ExploreItemBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content

abstract class ContentViewHolder :
    EpoxyModelBase<ExploreItemBinding>() {

    @EpoxyAttribute
    @JvmField
    var content: Content? = null

    @EpoxyAttribute
    @JvmField
    var actionListener: ContentActionListener? = null

    override fun bind(viewBinding: ExploreItemBinding) {
        with(viewBinding) {
            mainText.text = content?.mainContent
            // Falls back to the anonymous author string when the content or its author name is
            // null.
            authorName.text =
                content?.author?.authorName ?: root.context.getString(R.string.explore_anonymous_author)

            // For liked items, the switcher advances once to its next child; for unliked items, it
            // keeps whatever child it already shows.
            if (this@ContentViewHolder.content!!.haveILiked) {
                this.contentUseractions.likeSwitcher.showNext()
            }
            this.contentUseractions.likeSwitcher.setOnClickListener(
                LikeClickListener(viewBinding, this@ContentViewHolder)
            )
            this.contentUseractions.shareIcon.setOnClickListener(ShareClickListener(this@ContentViewHolder))
        }
    }
}
