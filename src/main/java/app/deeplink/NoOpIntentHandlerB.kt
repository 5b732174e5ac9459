/*
 * Intent handler function object; invoke accepts an intent and does nothing.
 */
package app.deeplink

import android.content.Intent

object  NoOpIntentHandlerB: (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
