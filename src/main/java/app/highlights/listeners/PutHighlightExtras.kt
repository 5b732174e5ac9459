/*
 * Adds a highlight id and an optional transition name to an intent as extras. It implements
 * Function1, so it can be called like a lambda on an intent. A null transition name is still put
 * under its key.
 */
package app.highlights.listeners

import android.content.Intent

class PutHighlightExtras(private val highlightId: Int, private val transitionName: String?) :
    Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent
            .putExtra(KEY_HIGHLIGHT_ID, highlightId)
            .putExtra(KEY_HIGHLIGHT_TRANSITION, transitionName)
    }

    companion object {
        private const val KEY_HIGHLIGHT_ID = "com.muuzzer_wq.android.apps.readers_writers.community.highlight_id"
        private const val KEY_HIGHLIGHT_TRANSITION = "com.muuzzer_wq.android.apps.readers_writers.community.highlight_transition_name"
    }

}
