package app.explore.store

import android.util.SparseArray
import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import app.gamification.repository.PointsRepository
import app.profile.model.ProfileType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Use case for fetching events titles and total of points per event as a stream in a SparseArray
 *
 * @see PointsRepository.getEventsAndPointsForUserType
 */
class FetchPointsTotalGroupByEventUseCase(
    private val repository: PointsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<ProfileType, SparseArray<Int>>(dispatcher) {

    override fun createFlow(params: ProfileType): Flow<UseCaseResult<SparseArray<Int>>> {

        // Errors from the repository stream go to z.a.a.d.e and are not rethrown, so the flow just
        // completes and no error result is emitted.
        return PointsTotalFlow(repository.getEventsAndPointsForUserType(params)).catch { e ->
            timber.log.Timber.e(e)
        }
    }

}
