package com.app.ui.highlights.listeners

import android.content.Intent
import app.highlights.listeners.PutHighlightExtras

/** Puts the highlight id and its transition name into this intent (PutHighlightExtras). */
fun Intent.putHighlightExtras(highlightId: Int, transitionName: String?) = PutHighlightExtras(highlightId, transitionName)(this)
