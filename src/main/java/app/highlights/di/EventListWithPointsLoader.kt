/*
 * Streams the use case's per-event points for one user type into the view model's pointsTotal,
 * ignoring results that fail isSuccess.
 */
package app.highlights.di

import app.profile.model.ProfileType
import app.util.CoroutineUtils.isSuccess
import app.data.resource.dataOf

class EventListWithPointsLoader(private val viewModel: PointsViewModel, private val userType: ProfileType) {

    suspend fun load() {
        viewModel.useCase.invoke(userType).collect {
            if (it.isSuccess) {
                viewModel.mutablePointsTotal.value = it.dataOf()
            }
        }
    }

}
