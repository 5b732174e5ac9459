package app.feed.home.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Holds a single [model] to configure; models added to it are kept in [models].
 */
class ContentComponentCollector(
    val model: ImoItemViewModel = ImoItemViewModel_()
) : ModelCollector {
    /**
     * Filled only by add(); model is configured directly and never lands in this list.
     */
    val models = mutableListOf<EpoxyModel<*>>()
    override fun add(item: EpoxyModel<*>) {
        models.add(item);
    }
}
