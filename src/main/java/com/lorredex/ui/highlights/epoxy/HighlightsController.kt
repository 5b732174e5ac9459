/*
 * Builds one HighlightHomeModel per HighlightWithPages, with the model id taken from the highlight
 * id, in an asynchronous Epoxy build. addData replaces the list while holding a lock on the list
 * itself. buildModels copies the list under that same lock, so a background build never iterates
 * it while it is being replaced.
 */
package com.lorredex.ui.highlights.epoxy

import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import highlights.domain.HighlightWithPages
import app.highlights.home.model.HighlightHomeModel as HighlightHomeModel_

class HighlightsController(
    private val onClickListener: OnHighlightClickListener,
) : AsyncEpoxyController() {

    private val highlights = ArrayList<HighlightWithPages>()

    override fun buildModels() {
        synchronized(highlights) { highlights.toList() }.forEach { h ->
            val model = HighlightHomeModel_().apply {
                id(h.highLight.id.toLong())
                highlight(h)
                clickListener(this@HighlightsController.onClickListener)

            }
            add(model)
        }
    }

    fun addData(list: List<HighlightWithPages>) {
        synchronized(highlights) {
            highlights.clear()
            highlights.addAll(list)
        }
        requestModelBuild()

    }

    interface OnHighlightClickListener {
        fun onItemClick(position: Int, view: View)
    }
}
