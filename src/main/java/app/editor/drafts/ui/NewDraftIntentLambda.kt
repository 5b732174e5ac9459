package app.editor.drafts.ui

import android.content.Intent

// Leaves the intent unchanged
object NewDraftIntentLambda : (Intent) -> Unit {
    /**
     * Declared as an object, so one stateless instance is shared.
     */
    override fun invoke(intent: Intent) {
    }
}
