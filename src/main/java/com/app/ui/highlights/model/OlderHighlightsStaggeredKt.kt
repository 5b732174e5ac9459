package com.app.ui.highlights.model

import app.highlights.home.model.OlderHighlightsModelBuilder
import app.highlights.home.model.OlderHighlightsStaggeredModel
import com.airbnb.epoxy.EpoxyController

/** Adds an older highlight's staggered card, set up by [modelInitializer], to this controller. */
inline fun EpoxyController.olderHighlightsStaggered(modelInitializer: OlderHighlightsModelBuilder.() -> Unit) {
    add(OlderHighlightsStaggeredModel().apply { modelInitializer() })
}
