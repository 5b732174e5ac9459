/*
 * An Intent handler that does nothing with any intent it receives.
 */
package app.intro.onboard

import android.content.Intent

internal object IntentIgnorer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
