package app.di.providers

import app.util.data
import app.util.isSuccessful
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect

class HighlightsWithoutSyncFetch(private val viewModel: HomeProfileViewModel) {
    suspend operator fun invoke() {
        val dateFrom = ZonedDateTime.now()
        viewModel.mediaRepository.getHighlights(dateFrom).collect {
            // Every emission replaces the items, and a failed one clears them rather than keeping
            // earlier data.
            if (it.isSuccessful) {
                viewModel.mutableItems.m(it.data)
            } else {
                viewModel.mutableItems.m(emptyList())
            }
        }
    }
}
