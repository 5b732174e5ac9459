package app.di.factories2

import android.util.SparseArray
import app.comment.repository.FeedDao
import app.data.resource.FlowUseCase
import app.data.resource.UseCaseResult
import com.lorredex.domain.content.Content
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * This use case flows a [SparseArray] containing [Content] never read by the user,
 * keyed by content type id.
 */
class LoadUnreadContentUseCase @Inject constructor(
        private val feedRepository: FeedDao,
        coroutineDispatcher: CoroutineDispatcher
): FlowUseCase<IntArray, SparseArray<List<Content>>>(coroutineDispatcher) {

    override fun createFlow(params: IntArray): Flow<UseCaseResult<SparseArray<List<Content>>>> {
        Timber.d("[LoadUnreadContentForHomeUseCase] ==> [Params: $params] ==> TRIGGERED")
        // distinctUntilChanged drops repeated identical lists before mapping. catch only logs, so
        // an upstream error ends the flow without emitting an error result.
        return MappedContentFlow(feedRepository.observeLiteContents(
                status = 5, *params
        ).distinctUntilChanged()).catch { e -> Timber.e(e) }
    }
}
