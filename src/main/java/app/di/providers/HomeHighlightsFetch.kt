/*
 * Feeds media items into a LiveData builder scope, emitting the data on success or an empty list
 * otherwise, and on success also checks a first-launch setting.
 */
package app.di.providers

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineUtils
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect

class HomeHighlightsFetch(private val viewModel: HomeProfileViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<List<*>>) {
        val dateFrom = ZonedDateTime.now()
        viewModel.mediaRepository(dateFrom).collect {
            if (it.isSuccess) {
                // The non-null assertion throws if a success result carries null data.
                scope.emit(it.data!!)
                // A missing setting counts as a first launch; userRepository gets the same
                // dateFrom, its result is unused, and this repeats for every successful emission.
                val isFirstLaunch = CoroutineUtils.getOrDefault(viewModel.settingsRepository(Unit), true)
                if (isFirstLaunch) {
                    viewModel.userRepository(dateFrom)
                }
            } else {
                scope.emit(emptyList<Any>())
            }
        }
    }
}
