package app.di.providers

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import z.a.a.d

class OlderInactiveHighlightsFetch(
    private val viewModel: HomeProfileViewModel,
    private val time: ZonedDateTime,
    private val limit: Int
) {
    suspend operator fun invoke() {
        viewModel.accountRepository
            .getInactiveHighlights(time, limit)
            .catch {
                d.f(it, "Obneto fetch from DB failed")
                viewModel.refreshResults.j(
                    Event(
                        Resource(
                            ResourceStatus.ERROR,
                            data = listOf()
                        )
                    )
                )
            }
            .collect {
                viewModel.refreshResults.j(Event(it))
            }
    }
}
