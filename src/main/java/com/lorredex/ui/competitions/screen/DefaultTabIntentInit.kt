/*
 * Writes a default_tab extra of 2 into the given intent.
 */
package com.lorredex.ui.competitions.screen

import android.content.Intent

object DefaultTabIntentInit : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("default_tab", 2)
    }
}
