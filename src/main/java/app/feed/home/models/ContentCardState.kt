package app.feed.home.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Holds a single [model] (a nano card) to configure; models added to it are kept in [models].
 */
class ContentCardState(
    val model: AbstractListItemBinder_ = AbstractListItemBinder_()
) : ModelCollector {
    val models = mutableListOf<EpoxyModel<*>>()
    override fun add(item: EpoxyModel<*>) {
        models.add(item)
    }
}
