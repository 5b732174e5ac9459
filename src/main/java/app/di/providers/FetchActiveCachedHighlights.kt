package app.di.providers

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import z.a.a.d

class FetchActiveCachedHighlights(
    private val viewModel: HomeProfileViewModel,
    private val pageId: Int
) {
    suspend operator fun invoke() {
        viewModel.accountRepository
            .getActiveHighlights(
                pageId,
                ZonedDateTime.now()
            )
            .catch {
                d.f(it, "Failed to fetch highlights from DB")
                viewModel.pagedResults.j(
                    Event(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            codeError = ResourceStatus.DB_ERROR
                        )
                    )
                )
            }
            .collect {
                viewModel.pagedResults.j(Event(it))
            }
    }
}
