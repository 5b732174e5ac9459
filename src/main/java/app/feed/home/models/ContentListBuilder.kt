/*
 * Builds the nested vertical list by filling a fresh collector for each entry in contents and
 * adding its model to the controller in list order.
 */
package app.feed.home.models

import com.airbnb.epoxy.EpoxyController

class ContentListBuilder(val owner: AbstractVerticalListBinder) : (EpoxyController) -> Unit {
    override fun invoke(itemModel: EpoxyController) {
        val content = owner.contents
        val owner = owner
        content.forEach { s ->
            val binder = ContentBinder(s, owner)
            val builder = ContentComponentCollector()
            binder.invoke(builder)
            itemModel.add(builder.model)
        }
    }
}
