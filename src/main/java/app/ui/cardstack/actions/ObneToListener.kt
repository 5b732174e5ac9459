package app.ui.cardstack.actions

import app.ui.obneto.model.ObneTo

/**
 * Single-method callback for a tapped prompt card, so a lambda can implement it.
 */
fun interface ObneToListener {
    fun onObneToSelected(obneTo: ObneTo)
}
