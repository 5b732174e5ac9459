/*
 * Reads up to limit inactive highlights relative to the given time and posts each result, wrapped
 * in an Event, to refreshResults rather than pagedResults.
 */
package app.di.providers

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class OlderInactiveHighlightsFetch(
    private val viewModel: HomeProfileViewModel,
    private val time: ZonedDateTime,
    private val limit: Int
) {
    suspend operator fun invoke() {
        viewModel.accountRepository
            .getInactiveHighlights(time, limit)
            .catch {
                Timber.e(it, "Obneto fetch from DB failed")
                viewModel.refreshResults.postValue(
                    Event(
                        Resource(
                            ResourceStatus.ERROR,
                            data = listOf()
                        )
                    )
                )
            }
            .collect {
                viewModel.refreshResults.postValue(Event(it))
            }
    }
}
