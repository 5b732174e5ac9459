/*
 * Configures the model inside a ContentCardState for one entry of a horizontal list.
 */
package app.feed.home.models

import com.lorredex.domain.content.Content

class ContentItemBinder(
    val content: Content,
    val owner: AbstractHorizontalListBinder
) : (ContentCardState) -> Unit {
    override fun invoke(res: ContentCardState) {
        val binding = res.model
        val content = content
        val owner = owner
        // remoteId becomes the Epoxy model id, and the callbacks come from the owning list model.
        binding.id(content.remoteId)
        binding.content(content)
        binding.clickListener(PoemSnippetClickCallback(owner, content))
        binding.adapter(owner.adapter)
    }
}
