/*
 * Collects Epoxy models into items in add order, with a CollectionModel helper attached.
 */
package app.community.ui

import i.b.a.EpoxyModel
import i.b.a.ModelCollector

class ItemCollector(val helper: CollectionModel = CollectionModel()):
    ModelCollector {
    val items = mutableListOf<EpoxyModel<*>>()

    override fun add(model: EpoxyModel<*>) {
        items.add(model)
    }

}
