package app.feed.home.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Holds a single [model] to configure; models added to it are kept in [models].
 */
class StoryComponentCollector(
    val model: StoryItemViewModel = StoryItemViewModel()
) : ModelCollector {
    val models = mutableListOf<EpoxyModel<*>>()
    override fun add(item: EpoxyModel<*>) {
        models.add(item)
    }
}
