/*
 * Intent initializer that leaves the given intent unchanged, adding nothing.
 */
package com.lorredex.ui.competitions.screen

import android.content.Intent

object NoExtrasIntentInit : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
