package app.editor.drafts.ui

import android.content.Intent

// Leaves the intent unchanged
object ContentTypeIntentLambda : (Intent) -> Unit {
    /**
     * ContentTypeClickListener calls this on the chooser intent before starting it.
     */
    override fun invoke(intent: Intent) {
    }
}
