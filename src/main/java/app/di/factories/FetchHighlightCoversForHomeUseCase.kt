package app.di.factories

import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import app.highlights.data.HighlightsRepository
import highlights.domain.HighlightWithPages
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.time.ZonedDateTime
import timber.log.Timber

/**
 * This class is responsible for getting highlight covers
 */
class FetchHighlightCoversForHomeUseCase(
    private val repository: HighlightsRepository,
    dispatcher: CoroutineDispatcher
) :
    FlowUseCase<ZonedDateTime, List<HighlightWithPages>>(dispatcher) {
    /**
     * The date is passed to the repository unchanged. Errors from the upstream flow or the mapping
     * end in catch, which emits no value.
     * catch logs them and throws them on, so invoke turns them into an error result.
     */
    override fun createFlow(parameters: ZonedDateTime): Flow<UseCaseResult<List<HighlightWithPages>>> {
        val flow = repository.getCoverHighlights(parameters)
        return HighlightCoverFlow(
            flow
        ).catch { error ->
            Timber.e(error)
            throw error
        }
    }

}
