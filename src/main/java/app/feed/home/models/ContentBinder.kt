/*
 * Fills the item model inside a collector for one content entry, wiring in a click listener tied
 * to the owner and the item, plus the owner's callbacks.
 */
package app.feed.home.models

import com.lorredex.domain.content.Content

class ContentBinder(val content: Content, val owner: AbstractVerticalListBinder) :
    (ContentComponentCollector) -> Unit {
    override fun invoke(component: ContentComponentCollector) {
        val binding = component.model
        val content = content
        val owner = owner
        // remoteId becomes the Epoxy model id, which Epoxy uses to match models between builds.
        binding.id(content.remoteId)
        binding.content(content)
        binding.clickListener(ImoClickBinder(owner, content))
        binding.adapter(owner.adapter)
    }
}
