/*
 * Renders HighlightWithPages entries as olderHighlightsStaggered models in an asynchronous Epoxy
 * build, each keyed by its highlight id and sharing one click listener. addData replaces the whole
 * list instead of appending to it, then requests a rebuild.
 */
package com.lorredex.ui.highlights.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import highlights.domain.HighlightWithPages
import com.app.ui.highlights.model.olderHighlightsStaggered

class AllHighlightsStaggeredGridController(
    private val onClickListener: HighlightsController.OnHighlightClickListener
    ) : AsyncEpoxyController() {

    private val highlights = ArrayList<HighlightWithPages>()

    override fun buildModels() {
        highlights.forEach { h->
            olderHighlightsStaggered {
                setIds(h.highLight.id)
                setHighlight(h)
                setClickListener(this@AllHighlightsStaggeredGridController.onClickListener)
            }

        }
    }

    fun addData(list: List<HighlightWithPages>) {
        highlights.clear()
        highlights.addAll(list)
        requestModelBuild()
    }

}
