package app.di.providers

import androidx.lifecycle.LiveDataScope
import app.util.data
import app.util.isSuccessful
import app.util.successOr
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect

class HomeHighlightsFetch(private val viewModel: HomeProfileViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<List<*>>) {
        val dateFrom = ZonedDateTime.now()
        viewModel.mediaRepository.getHighlights(dateFrom).collect {
            if (it.isSuccessful) {
                // The list is emitted before the first-launch check so the UI gets data first.
                scope.emit(it.data)
                // A failed settings lookup counts as first launch, so userRepository is then
                // called with the same dateFrom.
                val isFirstLaunch = viewModel.settingsRepository(Unit).successOr(true)
                if (isFirstLaunch) {
                    viewModel.userRepository(dateFrom)
                }
            } else {
                scope.emit(emptyList())
            }
        }
    }
}
