/*
 * Builds the nested horizontal list. For each entry in the owner's contents, in order, it fills a
 * fresh state and adds its model; an empty list adds nothing.
 */
package app.feed.home.models

import com.airbnb.epoxy.EpoxyController

class ContentItemListBuilder(
    val owner: AbstractHorizontalListBinder
) : (EpoxyController) -> Unit {

    override fun invoke(itemModel: EpoxyController) {
        val contents = owner.contents
        val owner = owner
        contents.forEach { s ->
            val binder = ContentItemBinder(s, owner);
            val collector = ContentCardState()
            binder.invoke(collector)
            itemModel.add(collector.model)
        }
    }

}
