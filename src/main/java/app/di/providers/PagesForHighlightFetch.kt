/*
 * Asks profileRepository for one highlight as of now and sets pendingActionsState to an Event
 * holding only the result's data, so its status is not passed on.
 */
package app.di.providers

import app.ui.events.Event
import app.util.CoroutineUtils.data
import java.time.ZonedDateTime

class PagesForHighlightFetch(
    private val viewModel: HomeProfileViewModel,
    private val highlightId: Int
) {
    suspend operator fun invoke() {
        val event = viewModel.pendingActionsState
        val dateTime = ZonedDateTime.now()
        val result = viewModel.profileRepository(Pair(highlightId, dateTime))
        event.setValue(Event(result.data))
    }
}
