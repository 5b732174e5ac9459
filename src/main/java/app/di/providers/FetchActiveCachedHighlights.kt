/*
 * Streams the active highlights stored for one page, as of the moment of the call, into
 * pagedResults, wrapping each emitted Resource in an Event; a failure in the database flow is
 * logged and posted once as an ERROR Resource with DB_ERROR and no data.
 */
package app.di.providers

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class FetchActiveCachedHighlights(
    private val viewModel: HomeProfileViewModel,
    private val pageId: Int
) {
    suspend operator fun invoke() {
        viewModel.accountRepository
            .getActiveHighlightsFromDB(
                pageId,
                ZonedDateTime.now()
            )
            .catch {
                Timber.e(it, "Failed to fetch highlights from DB")
                viewModel.pagedResults.postValue(
                    Event(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            errorType = ResourceStatus.DB_ERROR
                        )
                    )
                )
            }
            .collect {
                viewModel.pagedResults.postValue(Event(it))
            }
    }
}
