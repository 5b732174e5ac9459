/*
 * Loads media items dated from now and writes each result straight into mutableItems, so a
 * non-success result replaces any previous items with an empty list.
 */
package app.di.providers

import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect

class HighlightsWithoutSyncFetch(private val viewModel: HomeProfileViewModel) {
    suspend operator fun invoke() {
        val dateFrom = ZonedDateTime.now()
        viewModel.mediaRepository(dateFrom).collect {
            if (it.isSuccess) {
                viewModel.mutableItems.setValue(it.data)
            } else {
                viewModel.mutableItems.setValue(emptyList())
            }
        }
    }
}
