/*
 * Takes an optional Intent and returns Unit without using it.
 */
package app.editor.preview

import android.content.Intent

object IgnoredIntentHandler : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) = Unit
}
