/*
 * Same as ModeOneIntentSetter, but puts 2 under the "mode" extra.
 */
package app.profile.handlers

import android.content.Intent

object ModeTwoIntentSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("mode", 2)
    }
}
