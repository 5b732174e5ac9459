/*
 * Sums the per-event points of two user types, each from its own use-case stream, into a two-entry
 * list posted to eventList. combine emits once both streams have produced a value, then again
 * whenever either one updates, and the entries follow the order of userTypes.
 */
package app.highlights.di

import androidx.core.util.forEach
import app.profile.model.ProfileType
import kotlinx.coroutines.flow.combine
import app.util.CoroutineUtils.isSuccess
import app.data.resource.dataOf

class PointsAndEventsLoader(
    private val viewModel: PointsViewModel,
    private val userTypes: Array<ProfileType>
) {

    suspend fun load() {
        // userTypes needs at least two elements and only the first two are read; for example
        // players {1→10, 2→5} and callers {3→7} give [15 for userTypes[0], 7 for userTypes[1]].
        viewModel.useCase.invoke(userTypes[0]).combine(viewModel.useCase.invoke(userTypes[1])) { players, callers ->
            val eventList = mutableListOf<TotalPointsPerUserType>()
            var totalPoint = 0
            if (players.isSuccess && callers.isSuccess) {
                players.dataOf().forEach { eventId, point ->
                    totalPoint += point
                }

                eventList.add(TotalPointsPerUserType(totalPoint, userTypes[0]))

                // The reset keeps the callers' total from including the players' sum.
                totalPoint = 0
                callers.dataOf().forEach { eventId, point ->
                    totalPoint += point
                }

                eventList.add(TotalPointsPerUserType(totalPoint, userTypes[1]))
            } else {
                // If either result fails isSuccess, both entries report zero.
                eventList.add(TotalPointsPerUserType(0, userTypes[0]))
                eventList.add(TotalPointsPerUserType(0, userTypes[1]))
            }
            eventList
        }.collect {
            viewModel.mutableEventList.value = it
        }
    }

}

/** Loads the point totals of the two user types into the view model's event list. */
suspend fun PointsViewModel.loadPointsAndEvents(vararg userTypes: ProfileType) = PointsAndEventsLoader(this, arrayOf(*userTypes)).load()
