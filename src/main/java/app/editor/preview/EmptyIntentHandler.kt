/*
 * Accepts a possibly null Intent and ignores it, doing nothing.
 */
package app.editor.preview

import android.content.Intent

object EmptyIntentHandler : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) = Unit
}
