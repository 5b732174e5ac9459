package app.feed.home.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Holds a single [model] to configure; models added to it are kept in [models].
 */
class SnippetComponentCollector(
    val model: SnippetHomeItemViewModel_ = SnippetHomeItemViewModel_()
) : ModelCollector {
    val models = mutableListOf<EpoxyModel<*>>()
    override fun add(item: EpoxyModel<*>) {
        models.add(item)
    }
}
