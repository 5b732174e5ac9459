/*
 * Writes a competition's item id into an intent as an extra. It is a function object, so it can be
 * called like a lambda on any intent before that intent is started.
 */
package app.highlights.listeners

import android.content.Intent
import highlights.domain.HighlightPageCallToAction

class PutCompetitionId(private val competition: HighlightPageCallToAction) :
    Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent
            .putExtra(KEY_COMPETITION_ID, competition.itemId)

    }

    companion object {
        private const val KEY_COMPETITION_ID = "com.muuzzer_wq.android.apps.readers_writers.community.competitionId"
    }

}
